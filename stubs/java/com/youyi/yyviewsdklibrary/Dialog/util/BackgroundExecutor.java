// Stand-in for the view library's background runner.
package com.youyi.yyviewsdklibrary.Dialog.util;

public class BackgroundExecutor {

    public static void execute(Runnable runnable) {
        new Thread(runnable).start();
    }
}
