// Stand-in for the maker's utility library: file deletion.
package com.pelletro.mylibrary.tools;

import java.io.File;

public class FileUtils {

    public static boolean delete_File(String path) {
        return new File(path).delete();
    }
}
