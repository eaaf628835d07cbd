/*
 * Holds only the OptionType enum of dialog choices (negative, positive, neutral and delte); the
 * outer class has no state or behaviour of its own.
 */
package com.rennonix.happy.hclibrary.view;

import com.meituan.robust.ChangeQuickRedirect;

public class CustomBaseDialogWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;

    public enum  OptionType {
        negative,
        positive,
        neutral,
        delte;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    public CustomBaseDialogWrapper() {
    }
}
