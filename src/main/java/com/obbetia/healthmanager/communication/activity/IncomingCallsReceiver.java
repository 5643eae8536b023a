/*
 * Receives phone-state broadcasts and, only while the reported state is ringing, starts
 * IncomingCallsService with the caller's number in the "incoming_phone_number" extra.
 */
package com.obbetia.healthmanager.communication.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.telephony.TelephonyManager;

import kotlin.jvm.internal.Intrinsics;

import app.timeline.IncomingCallsService;

/**
 * Forwards the number of a ringing incoming call to {@link IncomingCallsService}.
 */

public final class IncomingCallsReceiver extends BroadcastReceiver
{
    /** {@inheritDoc} */
    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // A null intent is rejected with an exception before any extras are read.
        Intrinsics.checkNotNullParameter( intent , "intent");

        // A broadcast without extras is ignored, so nothing is started.
        BaseBundle extras = intent.getExtras();
		if (extras != null)
		{
			boolean hasExtras = false;

			// Both the action and the ringing state must match, so idle or off-hook broadcasts
			// start nothing.
			if ((Intrinsics.areEqual( intent.getAction() , "android.intent.action.PHONE_STATE" ))
				&& (Intrinsics.areEqual( extras.getString("state") , TelephonyManager.EXTRA_STATE_RINGING ))) {
                hasExtras = true;
			}

			if(hasExtras)
			{
                String incomingPhoneNumber = extras.getString("incoming_number");
                // An absent number is passed on as "", so the service always gets a non-null
                // string.
                if (incomingPhoneNumber == null) incomingPhoneNumber = "";

				// With a null context the number is dropped and no service starts.
				if(context != null){

                    Intent svcIntent = new Intent(context, IncomingCallsService.class);
                    svcIntent.putExtra("incoming_phone_number", incomingPhoneNumber);
                    context.startService(svcIntent);
                }
			}
		}
	}

}
