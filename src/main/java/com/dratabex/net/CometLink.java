/*
 * The loop and stop() share the running flag and this object's monitor: stop clears the flag and
 * wakes pause, and the loop checks the flag again after each request.
 */
package com.dratabex.net;

import android.content.Intent;

import com.dratabex.edututors.DataCener;
import com.dratabex.message.CometMessageQueryRequest;
import com.dratabex.rbean.push.BaseCometMessageBean;
import com.dratabex.reciver.CometActionReceiver;
import com.dratabex.request.DefaultRequestHandler;
import com.dratabex.request.RequestHandler;
import com.dratabex.response.ObjectResponseHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 长连接：在自己的线程上循环向 Comet 服务器查询当前用户的下一条消息。
 * 收到的消息内容以 {@link CometActionReceiver#ACTION_MESSAGE} 广播给应用，其 id 在下一次查询时确认；
 * 没有消息或查询失败时隔 {@link #POLL_INTERVAL_MS} 再查。未登录、没有 Comet 服务器地址或数据中心已换了
 * 网络客户端时结束，{@link #stop()} 也会结束循环。
 */
final class CometLink implements Runnable {

	/** 没有新消息或查询失败后的等待时间 */
	static final long POLL_INTERVAL_MS = 5000L;

	private final NetClient owner;
	/**
	 * Volatile so the poll thread sees stop() without taking the lock; run also clears it on exit,
	 * so isRunning reports a finished loop.
	 */
	private volatile boolean running = true;
	/** 已收到、待确认的消息 id */
	private final List<Long> receivedIds = new ArrayList<Long>();

	CometLink(NetClient owner) {
		this.owner = owner;
	}

	boolean isRunning() {
		return running;
	}

	/**
	 * Synchronized because notifyAll needs the monitor that pause waits on.
	 */
	synchronized void stop() {
		running = false;
		notifyAll();
	}

	@Override
	public void run() {
		RequestHandler handler = new DefaultRequestHandler(owner.defaultTransport);
		while (running) {
			DataCener dc = DataCener.getInstance();
			if (dc == null || dc.getNetClient() != owner || dc.getCometServerUrl() == null || !dc.isLoggedIn()) {
				break;
			}
			BaseCometMessageBean message = null;
			try {
				// A copy of the ids goes into the request; if the call throws, clear is skipped
				// and the same ids are sent again on the next poll.
				message = (BaseCometMessageBean) handler.request(
						new CometMessageQueryRequest(new ArrayList<Long>(receivedIds)), new MessageResponse());
				// 请求已送达，其中的 id 已确认
				receivedIds.clear();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Checking running again drops a message that arrived after stop(): it is neither
			// queued for confirmation nor broadcast.
			if (running && message != null && message.getContent() != null) {
				if (message.getId() != null) {
					receivedIds.add(message.getId());
				}
				deliver(message.getContent());
			} else {
				pause();
			}
		}
		running = false;
	}

	private void deliver(String content) {
		// With no context the content is dropped, even though its id was already queued and will
		// be confirmed.
		if (NetClient.context == null) {
			return;
		}
		Intent intent = new Intent(CometActionReceiver.ACTION_MESSAGE);
		intent.setPackage(NetClient.context.getPackageName());
		intent.putExtra(CometActionReceiver.EXTRA_MESSAGE, content);
		NetClient.context.sendBroadcast(intent);
	}

	private synchronized void pause() {
		// 请求失败时 ApiHttpClient 可能中断了本线程，先清掉中断标记
		Thread.interrupted();
		// Tested under the lock that stop() also takes, so a stop that lands between the loop test
		// and here cannot be missed.
		if (!running) {
			return;
		}
		try {
			// wait releases the monitor, so stop() can get in and its notifyAll ends the pause
			// early.
			wait(POLL_INTERVAL_MS);
		} catch (InterruptedException ignore) {
		}
	}

	/** 长连接查询的应答（与其他 Comet 服务器的应答一样只编码不加密）：一条消息，没有消息时 content 为空 */
	private static final class MessageResponse extends ObjectResponseHandler {
		@Override
		public Class<?> getRespClass() {
			return BaseCometMessageBean.class;
		}
	}
}
