/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.dratabex.adapter.list;

final class SearchConditionHolder {
}
