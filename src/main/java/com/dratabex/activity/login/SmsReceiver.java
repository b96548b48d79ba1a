/*
 * Fills the password-reset code field from incoming SMS. In each message body it finds the first
 * full-width colon and takes the six characters after it, and only when ActivityForgetPwd.isDigits
 * accepts them does it write them to codeEdit.
 */
package com.dratabex.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

final class SmsReceiver extends BroadcastReceiver {
    final ActivityForgetPwd activity;

    SmsReceiver(ActivityForgetPwd activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)) 
        { 
            // The "pdus" extra holds one byte[] per SMS part; each element is cast here and then
            // parsed into an SmsMessage below.
            Object[] pduObjects = (Object[]) intent.getSerializableExtra("pdus");        //构建短信对象数组 
            byte[][] pduBytes = new byte[pduObjects.length][]; 
            for (int i = 0; i < pduObjects.length; i++) { 
                pduBytes[i] = (byte[]) pduObjects[i]; 
            } 
            byte[][] pdus = new byte[pduBytes.length][]; 
            int pduCount = pdus.length;        //构建pdu数组 
            SmsMessage[] msgs = new SmsMessage[pduCount]; 
            for (int i = 0; i < pduCount; i++) { 
                pdus[i] = pduBytes[i]; 
                msgs[i] = SmsMessage.createFromPdu(pdus[i]);        //构建短信对象

            }         //获取短信内容 
            String msg = ""; 
            for (SmsMessage curMsg : msgs) { 
                msg = curMsg.getOriginatingAddress() + " : " + curMsg.getDisplayOriginatingAddress() 
                    + " : " + curMsg.getDisplayMessageBody() + " : " + curMsg.getTimestampMillis(); 
                String body=curMsg.getDisplayMessageBody(); 
                // indexOf returns -1 when the body has no full-width colon, so start becomes 0 and
                // the code is read from the beginning of the body.
                int start = body.indexOf('：') + 1;
                // skip messages too short to hold a six-character code
                if (start + 6 > body.length()) {
                    // For example, in "ab：1234" start is 3 and 3 + 6 = 9 is greater than the
                    // length 7, so the part is skipped instead of substring throwing.
                    continue;
                }
                String verifyCode = body.substring(start, start + 6); 
                // For example, "ab：123456x" yields "123456", which is written to the field. When
                // several parts each yield six digits, the last one wins.
                if(ActivityForgetPwd.isDigits(verifyCode)) activity.codeEdit.setText(verifyCode);     //执行业务 
            } 
        }
    }
}
