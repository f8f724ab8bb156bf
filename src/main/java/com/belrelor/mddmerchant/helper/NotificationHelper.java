/*
 * Posts one expandable notification with the given title and text, using the launcher icon and the
 * default sound, vibration and lights. On Android O and later, the "MDDMerchant" channel is
 * created the first time it is found missing. Every call posts with id 1, so each new notification
 * replaces the previous one instead of adding another.
 */
package com.belrelor.mddmerchant.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.britetix.util.LogUtils;
import com.belrelor.mddmerchant.R;

/**
 * 显示通知帮助类
 */
public class NotificationHelper {

    private static final String CHANNEL_DESCRIPTION = "this is default channel";
    private static final String CHANNEL_ID = "MDDMerchant";
    private static final String CHANNEL_NAME = "Default Channel";

    public static void showNotify(Context context, String title, String content) {
        LogUtils.v(NotificationHelper.class.getSimpleName(), "showNotify");
        LogUtils.v(NotificationHelper.class.getSimpleName(), title);
        LogUtils.v(NotificationHelper.class.getSimpleName(), content);
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        //创建 通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                //使用默认的声音、振动和灯光
                .setDefaults(NotificationCompat.DEFAULT_ALL);


        // BigTextStyle shows the full content when the notification is expanded, while
        // setContentText alone shows a single line.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title).bigText(content);

        builder.setStyle(bigTextStyle);
        Notification notification = builder.build();

        // The channel only has to exist before notify; the builder just records its id. Below O
        // there are no channels, and NotificationCompat ignores the id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(CHANNEL_DESCRIPTION);
            notificationManager.createNotificationChannel(channel);
        }

        //显示通知
        notificationManager.notify(1, notification);
    }
}
