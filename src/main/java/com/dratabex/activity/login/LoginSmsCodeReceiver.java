/*
 * Reads incoming SMS broadcasts for the login screen and rebuilds each message from its PDUs. It
 * takes the six characters after the first full-width colon and, if ActivityLogin.isVerifyCode
 * accepts them, puts them into the account field.
 */
package com.dratabex.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

/**
 * 短信广播接收者
 */
final class LoginSmsCodeReceiver extends BroadcastReceiver {

    final ActivityLogin activity;

    LoginSmsCodeReceiver(ActivityLogin activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context arg0, Intent intent) {
        if (intent.getAction().equals(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)) {
            Object[] pduObjects = (Object[]) intent.getSerializableExtra("pdus");
            byte[][] pduBytes = new byte[pduObjects.length][];
            for (int i = 0; i < pduObjects.length; i++) {
                pduBytes[i] = (byte[]) pduObjects[i];
            }
            byte[][] pdus = new byte[pduBytes.length][];
            int pduCount = pdus.length;
            SmsMessage[] msgs = new SmsMessage[pduCount];
            for (int i = 0; i < pduCount; i++) {
                pdus[i] = pduBytes[i];
                msgs[i] = SmsMessage.createFromPdu(pdus[i]);
            }

            // Each PDU is handled as its own message, so a code split across parts of a long SMS
            // is not joined.
            for (SmsMessage msg : msgs) {
                String info = msg.getOriginatingAddress() + " : "
                        + msg.getDisplayOriginatingAddress() + " : "
                        + msg.getDisplayMessageBody() + " : "
                        + msg.getTimestampMillis();
                String str = msg.getDisplayMessageBody();
                // For "验证码：123456，请勿泄露" the colon is at 3, so start is 3 and end is 9. The body
                // needs at least 10 characters, and substring(4, 10) yields "123456". With no
                // full-width colon, start is -1, so the first six characters are taken.
                int start = str.indexOf("：");
                int end = str.indexOf("：") + 6;
                // 短信内容不足以截取6位验证码时跳过
                if (end + 1 > str.length()) {
                    continue;
                }
                String verify_code = str.substring(start + 1, end + 1);
                if (ActivityLogin.isVerifyCode(verify_code)) {
                    activity.accountEdit.setText(verify_code);
                }

            }
        }
    }
}
