/*
 * The same dialog as SDDialogCustom under another class name, adding nothing.
 */
package com.raltedex.library.dialog;

public class SDDialogConfirm extends SDDialogCustom
{
}
