/*
 * Plays an HLS live stream full screen and can record it to an MP4 file. onCreate hides the system
 * bars, loads the FFmpeg binary and starts the Brightcove view on the "live_url" extra with its
 * controller removed. download chooses a file in the app's external files directory, and
 * execFFmpegBinary runs an FFmpeg copy into it. Progress lines drive the progress bar, with
 * getDutaion converting their time stamps to milliseconds, and a notification is posted when the
 * copy ends. The notification builder, manager, ID and running flag are static and shared by every
 * instance.
 */
package com.Fenvebex.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.brightcove.player.media.DeliveryType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class LiveTVFullScreenActivity extends AppCompatActivity {

  private  BrightcoveExoPlayerVideoView brightcove_video_view;
  private String liveUrl = "";
 private static NotificationCompat.Builder mBuilder;
  public static NotificationManager mNotifyManager;
   public static int ID;
  /**
   * Set to true in the FFmpeg onStart callback and to false on success, failure and finish.
   */
  private static boolean isDownloadingRunning;
  Button recordBtn, stopBtn;
  private ProgressBar pbDownload;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
      // requestWindowFeature must run before setContentView, or Android throws. The immersive
      // sticky flags keep the status and navigation bars hidden, letting them reappear only
      // briefly after a swipe.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY|View.SYSTEM_UI_FLAG_LAYOUT_STABLE |View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |View.SYSTEM_UI_FLAG_FULLSCREEN);
    setContentView(R.layout.activity_live_tv_full_screen);
     brightcove_video_view = findViewById(R.id.brightcove_video_view);
     recordBtn=findViewById(R.id.recordBtn);
     stopBtn=findViewById(R.id.stopBtn);
     pbDownload =findViewById(R.id.pbDownload);
      // FFmpeg copies its binary into the app's files once; execute() needs it there.
      try {
          FFmpeg.getInstance(this).loadBinary(new LoadBinaryResponseHandler());
      } catch (FFmpegNotSupportedException e) {
          e.printStackTrace();
      }
    // Passing null leaves the player with no on-screen controls.
    brightcove_video_view.setMediaController((BrightcoveMediaController)null);

       liveUrl = getIntent().getStringExtra("live_url");

         brightcove_video_view.add(Video.createVideo(liveUrl, DeliveryType.HLS));
          brightcove_video_view.start();

        // Every recording uses the fixed name clip1.mp4. The 500 is not part of the FFmpeg command
        // and is used only by the progress calculation in onProgress.
        recordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download(liveUrl,"clip1",500);
            }
        });

        // Acts only while an FFmpeg command is running. The copy command has no time limit, so
        // this button is how a recording ends before the stream itself does.
        stopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FFmpeg ffmpeg = FFmpeg.getInstance(LiveTVFullScreenActivity.this);
                if(ffmpeg.isFFmpegCommandRunning())
                {
                    pbDownload.setVisibility(View.GONE);
                ffmpeg.killRunningProcesses();
                }
            }
        });


  }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // On every resume, this resets the layout to full height, top-aligned with no margins,
            // and starts playback again. Any exception, such as a ClassCastException when the
            // params are not RelativeLayout params, is only logged.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) brightcove_video_view.getLayoutParams();
            params.height = RelativeLayout.LayoutParams.FILL_PARENT;
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);

            params.setMargins(0, 0, 0, 0);


            brightcove_video_view.add(Video.createVideo(liveUrl, DeliveryType.HLS));
            brightcove_video_view.start();
            Log.e("state","resume");
        }
        catch (Exception e)
        {
            Log.e("Testing",e.getMessage()+" onResume");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (brightcove_video_view != null) {
            brightcove_video_view.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (brightcove_video_view != null) {
            brightcove_video_view.pause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Clearing the reference makes the null checks in onStart and onPause skip the player.
        if (brightcove_video_view != null) {
            brightcove_video_view = null;

        }
        super.onDestroy();
    }

    /**
     * An existing file is kept only if ThumbnailUtils can make a thumbnail from it; otherwise it
     * is deleted and recorded again. If that delete fails, no command runs and no message is
     * shown.
     */
    private void download(String url ,String fileName, int duration) {
        final String dicName;
        File dir=getExternalFilesDir( null );
        dicName =dir.getAbsolutePath();

        //mp4 file name
        final String vFileName = fileName.replace(" ", "") + ".mp4";

        //check file is exists or not
        File destFile = new File(dicName, vFileName);
        if (destFile.exists()) {
            String source = destFile.getAbsolutePath();
            if (ThumbnailUtils.createVideoThumbnail(source, MediaStore.Video.Thumbnails.MICRO_KIND) == null) {
                //delete if no thumbnail can be made from the existing file
                if (destFile.delete()) {
                    // Copying audio and video remuxes the stream without re-encoding it. The
                    // aac_adtstoasc bitstream filter rewrites the stream's ADTS AAC into the form
                    // that MP4 requires.
                    String[] commandToExecute = {"-i", url, "-acodec", "copy", "-bsf:a", "aac_adtstoasc", "-vcodec", "copy", dicName + "/" + vFileName};
                    execFFmpegBinary(commandToExecute,duration,vFileName);
                }
            } else {
                Toast.makeText(this, "Already download", Toast.LENGTH_SHORT).show();
            }
        } else {
            String[] commandToExecute = {"-i", url, "-acodec", "copy", "-bsf:a", "aac_adtstoasc", "-vcodec", "copy", dicName + "/" + vFileName};
            execFFmpegBinary(commandToExecute,duration,vFileName);
        }
    }

    private void execFFmpegBinary(String[] cmd,int duration,String name) {
        pbDownload.setVisibility(View.VISIBLE);

        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // On Android 8.0 and later, a notification needs a channel before it can be posted.
        // Creating a channel whose id already exists only updates it, so repeating this on every
        // recording adds no new channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel("Playflix", "Playflix", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("Playflix");

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }

            mBuilder = new NotificationCompat.Builder(this, notificationChannel.getId());
        }else {
            // Below API 26 the channel id is ignored, so an empty string works here.
            mBuilder = new NotificationCompat.Builder(this, "");
        }

        // Tapping the notification opens this activity, and FLAG_ONE_SHOT lets the intent be sent
        // only once.
        final PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,new Intent(this,LiveTVFullScreenActivity.class), PendingIntent.FLAG_ONE_SHOT);

        FFmpeg ffmpeg = FFmpeg.getInstance(this);
        try {
            ffmpeg.execute(cmd, new FFmpegExecuteResponseHandler() {

                @Override
                public void onSuccess(String message) {
                    // The notification is built only here and in onFailure, always under the
                    // static ID, so each new result replaces the previous one.
                    mBuilder.setContentTitle(name + " Download")
                            .setSmallIcon(R.drawable.logo)
                            .setContentIntent(pendingIntent);
                    mBuilder.setAutoCancel(true);
                    Log.i("ffmpeg", "onSuccess: "+message);
                    Toast.makeText(LiveTVFullScreenActivity.this, "Downloding completed", Toast.LENGTH_SHORT).show();
                    isDownloadingRunning = false;
                    mBuilder.setProgress(0, 0, false);
                    pbDownload.setProgress(100);
                    pbDownload.setVisibility(View.GONE);
                    mBuilder.setContentText("Download complete");
                    mNotifyManager.notify(ID, mBuilder.build());

                }

                @Override
                public void onProgress(String message) {
                    Log.i("ffmpeg", "onProgress: "+message);
                    // FFmpeg reports progress in lines such as "frame=  120 ... time=00:00:05.12
                    // bitrate=...". The text after "time=", up to the next space, is the elapsed
                    // stream time.
                    if (message.contains("time=")) {
                        String dur[] = message.split("time=");
                        String createTime = dur[1].split(" ")[0];
                        float duration1 = getDutaion(createTime);
                        int percent = (int) (duration1 * 100.0f / duration);
                        Log.i("ffmpeg", "onProgress: "+message+ " percent "+percent);
                        pbDownload.setProgress(percent);
                        pbDownload.setProgressTintList(ColorStateList.valueOf(Color.rgb(146, 33, 197)));
                    }
                }

                @Override
                public void onFailure(String message) {
                    mBuilder.setContentTitle(name + " Download")
                            .setSmallIcon(R.drawable.logo)
                            .setContentIntent(pendingIntent);
                    mBuilder.setAutoCancel(true);
                    pbDownload.setVisibility(View.GONE);
                    isDownloadingRunning = false;

                    Log.i("ffmpeg", "onFailure: "+message);
                    Toast.makeText(LiveTVFullScreenActivity.this, "Error while downloading", Toast.LENGTH_SHORT).show();
                    mBuilder.setProgress(0, 0, false);
                    mBuilder.setContentText("Failed to download");
                    mNotifyManager.notify(ID, mBuilder.build());
                }

                @Override
                public void onStart() {
                    // The bar is reset to zero when a command starts, so each recording's progress
                    // begins from the start.
                    pbDownload.setVisibility(View.VISIBLE);
                    pbDownload.setProgress(0);
                   isDownloadingRunning = true;
                    Toast.makeText(LiveTVFullScreenActivity.this, "downloading...", Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onFinish() {

                    isDownloadingRunning = false;
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            // A record tap while FFmpeg is already running ends up here: the new command is not
            // started, and only a stack trace is logged.
            e.printStackTrace();
        }
    }

    /**
     * Parses "HH:mm:ss.SSS" in UTC so that the epoch milliseconds equal the elapsed time; for
     * example, "00:01:02.500" gives 62500. A string that fails to parse gives 0.
     */
    private float getDutaion(String createTime) {
        long duration = 0;
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss.SSS");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date timeDate = format.parse(createTime);
            duration = timeDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return duration;
    }

}
