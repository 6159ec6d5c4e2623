#!/usr/bin/env python3
"""pin_ids.py SRC_DIR OUT_XML RES_DIR...: writes the res/values/public.xml that pins, for every resource the given
res folders define (attrs and anims aside; ids only where the first folder, the app's, makes them), the numeric value the first commit's R.java files (under SRC_DIR) give it, so that aapt assigns
the same ids the code was compiled with. A resource that no folder defines yet is left unpinned."""
import os, re, sys
from xml.sax.saxutils import quoteattr

src, out, res_dirs = sys.argv[1], sys.argv[2], sys.argv[3:]

given = {}
for top, _, files in os.walk(src):
    for f in files:
        if not re.fullmatch(r"R(\.\d+)?\.java", f):
            continue
        kind = None
        for line in open(os.path.join(top, f), encoding="utf-8", errors="replace"):
            m = re.search(r"static final class (\w+)", line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r"public static (?:final )?int (\w+) = (-?\d+);", line)
            # aapt (1) numbers attr as type 1: the attrs, and the anims that held type 1, keep aapt's numbers
            if m and kind and kind not in ("styleable", "attr", "anim"):
                given[(kind, m.group(1))] = int(m.group(2)) & 0xFFFFFFFF

VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "attr": "attr",
              "bool": "bool", "integer": "integer", "array": "array", "string-array": "array",
              "integer-array": "array", "plurals": "plurals", "drawable": "drawable", "fraction": "fraction"}
defined = {}  # (type, name as R spells it) -> name as the resources spell it
for i, res in enumerate(res_dirs):
    if not os.path.isdir(res):
        continue
    for d in os.listdir(res):
        kind = d.split("-")[0]
        path = os.path.join(res, d)
        for f in os.listdir(path):
            p = os.path.join(path, f)
            if kind != "values":
                defined[(kind, f.split(".")[0])] = f.split(".")[0]
            if f.endswith(".xml"):
                text = open(p, encoding="utf-8", errors="replace").read()
                for m in re.finditer(r"@\+id/([A-Za-z0-9_.]+)", text if i == 0 else ""):
                    defined[("id", m.group(1))] = m.group(1)
                if kind != "values":
                    continue
                for m in re.finditer(r"<([a-z-]+)\b[^>]*?\bname=\"([^\"]+)\"([^>]*)>", text):
                    tag, name, rest = m.groups()
                    if tag == "item":
                        t = re.search(r"type=\"([^\"]+)\"", m.group(0))
                        if t:
                            defined[(t.group(1), name.replace(".", "_"))] = name
                    elif tag in VALUE_TAGS and not name.startswith("android:"):
                        defined[(VALUE_TAGS[tag], name.replace(".", "_"))] = name

pinned = sorted((v, k, defined[(k, n)]) for (k, n), v in given.items() if (k, n) in defined)
os.makedirs(os.path.dirname(out), exist_ok=True)
with open(out, "w", encoding="utf-8") as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/pin_ids.py from the first commit\'s R.java files. -->\n<resources>\n')
    for v, k, n in pinned:
        if k == "id":  # aapt knows an id that a layout makes only after it reads public.xml
            o.write('    <item type="id" name=%s/>\n' % quoteattr(n))
        o.write('    <public type="%s" name=%s id="0x%08x"/>\n' % (k, quoteattr(n), v))
    o.write("</resources>\n")
print("pin_ids.py: %d of %d given ids pinned" % (len(pinned), len(given)))
