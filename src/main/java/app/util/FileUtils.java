/*
 * Deletes directory trees: deleteRecursively empties a directory depth first and then removes it,
 * and deleteCacheDirs applies it to the photo and carddesign folders under a root.
 */
package app.util;

import java.io.File;

public class FileUtils {
    public static int deleteRecursively(String path) {
        File f = new File(path);
        if(!f.exists()) return 0;

        File files[] = f.listFiles();
        // listFiles is null for a plain file or on a read error, so such a path returns 0 and is
        // kept.
        if(files == null) return 0;
        try {
            for (File file: files) {
                if(!file.isFile()) {
                    deleteRecursively(file.getPath());
                }
                file.delete();
            }
            f.delete();
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
    public static void deleteCacheDirs(String rootDir) {
        deleteRecursively(rootDir + File.separator + "photo");
        deleteRecursively(rootDir + File.separator + "carddesign");
    }
}
