// Stand-in for the Tmap SDK's GroupSub (com.skt.Tmap.poi_item), which no registry serves: an entry type
// of a TMapPOIItem list; nothing in the tree reads its fields.
package com.skt.Tmap.poi_item;

public class GroupSub {
}
