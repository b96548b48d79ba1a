package com.dratabex.common.chat;

/**
 * 标题弹窗（TitlePopup）里的一个操作项。弹窗现在只用它的两个固定条目，不读取任何操作项内容。
 */
public class ActionItem {
}
