package com.dratabex.view.other;

/**
 * 描述：滚动状态,上拉，下拉，常规
 */
enum ScrollState{UP,DOWN,NORMAL}
