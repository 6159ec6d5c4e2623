package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The device's media grouped by folder, in the order the folders were first met (the loaders read the
 * newest first).
 */
public class LocalFolders {
    private final LinkedHashMap<String, FolderBean> folders = new LinkedHashMap<>();

    /** The folder of the given name, made when it is first asked for. */
    public FolderBean getFolder(String name) {
        FolderBean folder = folders.get(name);
        if (folder == null) {
            folder = new FolderBean(name);
            folders.put(name, folder);
        }
        return folder;
    }

    public List<FolderBean> getFolders() {
        return new ArrayList<>(folders.values());
    }
}
