/*
 * Callback interface with one method that receives a selected string value.
 */
package com.dratabex.view.table;

public abstract interface ValueCallback
{
  public abstract void onValueSelected(String value);
}
