package com.dratabex.database.chat;

import com.dratabex.eventbus.event.chat.ChatUsersEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

final class ChatUsersQueryRunnable implements Runnable
{
  ChatUsersDao2 owner;
  
  ChatUsersQueryRunnable(ChatUsersDao2 owner)
  {
    this.owner = owner;
  }
  
  public final void run()
  {
    try
    {
      // The event carries code 200 and the users. When the query throws, the error is logged and
      // nothing is posted.
      ArrayList<ChatUsersBean> users = this.owner.queryAll();
      if (users != null)
      {
        ChatUsersEvent event = new ChatUsersEvent();
        event.setCode(200);
        event.setChatUsers(users);
        EventBus.getDefault().post(event);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
