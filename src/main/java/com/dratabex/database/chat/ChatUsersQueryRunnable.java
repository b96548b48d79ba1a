package com.dratabex.database.chat;

import com.dratabex.eventbus.event.chat.ChatUsersEvent;

import de.greenrobot.event.EventBus;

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
      // The event carries only code 200, not the users. When the query throws, the error is logged
      // and nothing is posted.
      if (this.owner.queryAll() != null)
      {
        ChatUsersEvent event = new ChatUsersEvent();
        event.setCode(200);
        EventBus.getDefault().post(event);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
