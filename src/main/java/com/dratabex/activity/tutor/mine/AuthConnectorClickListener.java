/*
 * Click handler that opens ActivityAuthConnectorAgree, using the ActivityAuthConnector it was
 * built with as both the Intent context and the launcher.
 */
package com.dratabex.activity.tutor.mine;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.other.ActivityAuthConnectorAgree;

final class AuthConnectorClickListener implements View.OnClickListener
{
	final	ActivityAuthConnector connector;

	AuthConnectorClickListener(ActivityAuthConnector activity)
	{
		connector	=	activity;
	}

	@Override
	public	final	void	onClick(View v)
	{
		Intent	intent	=	new	Intent(connector, ActivityAuthConnectorAgree.class);
        connector.startActivity(intent);
	}
}
