/*
 * Loads one page of a conversation on TaskRunner and posts it on the default EventBus as a
 * MessageListEvent in oldest-first order, together with the offset for the next page. Any
 * exception from the query or from building the event is printed, and then no event is posted.
 */
package com.dratabex.database.chat;

import com.dratabex.eventbus.event.MessageListEvent;

import de.greenrobot.event.EventBus;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class MessageLoadRunnable
  implements Runnable
{
Long limit;
Long offset;
String toUserId;
  ChatMessageDao owner;
  
  MessageLoadRunnable(ChatMessageDao owner, String toUserId, Long offset, Long limit)
  {
    this.owner = owner;
    this.toUserId = toUserId;
    this.offset = offset;
    this.limit = limit;
  }
  
  public final void run()
  {
	try
	{
	  List<MessageSerializableBean> messages = this.owner.queryMessages(this.toUserId,this.offset,this.limit);
	  Iterator<MessageSerializableBean> iter = messages.iterator();
	  // messages still in state 100 are switched to state 400
	  while(iter.hasNext()){
		  MessageSerializableBean bean = iter.next();
		  if(bean.getState() == 100){
			  bean.setState(400);
			  try {
					// A failed update is printed and the loop goes on. The in-memory state is
					// already 400 at this point.
					this.owner.updateState(400, bean.getTimestamp());
			  }catch (SQLException e) {
					e.printStackTrace();
			  }
		  }
	  }
	  // the query returns newest first; reverse it
  	  List<MessageSerializableBean> result = new ArrayList<MessageSerializableBean>();
  	  int num = messages.size();
  	  for(int i = 0; i < messages.size(); i++){
  		  result.add(messages.get(num-1-i));
  	  }
	  MessageListEvent event = new MessageListEvent();
	  event.setMessages(result);
	  // Example: an offset of 20 with 15 rows returned gives a next offset of 35.
	  event.setOffset(this.offset + result.size());
	  EventBus.getDefault().post(event);
	}
	catch (Exception e)
	{
	  e.printStackTrace();
	}
  }
}
