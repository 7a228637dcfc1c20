package com.welrarix.lib_base.funinterfaces;

/**
 * Buttons of a DialogWarning.
 */
public interface IWarningDialog {
    void onConfirmListener();

    void onCancelListener();
}
