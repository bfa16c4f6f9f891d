// Stand-in for the view library's dialog callback.
package com.youyi.yyviewsdklibrary.Dialog.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String inputText);
}
