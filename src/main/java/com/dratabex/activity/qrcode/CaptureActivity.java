/*
 * Runs a full-screen barcode scanner: the camera opens on the preview surface through
 * CameraManager, a CaptureHandler drives decoding, and handleDecode reports a result by beeping,
 * vibrating, posting a MessageEvent on the default EventBus and closing. hasSurface links onResume
 * and the surface callbacks so the camera opens once the surface exists. onPause stops the handler
 * and closes the camera; onDestroy shuts the inactivity timer and releases the beep player.
 */
package com.dratabex.activity.qrcode;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.hzganggangedu.student.R;
import com.dratabex.common.qrcode.camera.CameraManager;
import com.dratabex.common.barcode.CaptureHandler;
import com.dratabex.common.barcode.InactivityTimer;
import com.dratabex.eventbus.event.message.MessageEvent;
import com.dratabex.view.qrcode.ViewfinderView;

import java.io.IOException;
import java.util.Vector;

public class CaptureActivity extends Activity implements SurfaceHolder.Callback {

  /**
   * Set in surfaceCreated and cleared in surfaceDestroyed; onResume reads it to open the camera
   * now or wait for the surface.
   */
  private boolean hasSurface;
  /**
   * The formats and character set are null whenever CaptureHandler receives them, as onResume is
   * the only place that assigns them.
   */
  private Vector<BarcodeFormat> decodeFormats;
  private String characterSet;
  private InactivityTimer inactivityTimer;
  private MediaPlayer mediaPlayer;
  private boolean playBeep;
  private boolean vibrate;
  private ViewfinderView viewfinderView;
  private CaptureHandler handler;
  /**
   * Taken from the intent's "tag" extra and sent back as the event payload next to the decoded
   * text.
   */
  private String resultTag;

  public final ViewfinderView getViewfinderView()
  {
    return this.viewfinderView;
  }

  @Override
  public void onCreate(Bundle bundle) {
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

	    super.onCreate(bundle);
	    setContentView(R.layout.activity_capture);
	    resultTag=getIntent().getStringExtra("tag");
	    // CameraManager is initialised here, before onResume and onPause call
	    // CameraManager.getInstance().
	    CameraManager.init(getApplication());
	    viewfinderView = (ViewfinderView)findViewById(R.id.viewfinder_view);
	    hasSurface = false;
	    inactivityTimer = new InactivityTimer(this);
  }

  @Override
  protected void onDestroy()
  {
    inactivityTimer.shutdown();
    if (this.mediaPlayer != null)
    {
      this.mediaPlayer.release();
      this.mediaPlayer = null;
    }
    super.onDestroy();
  }

  @Override
  protected void onPause()
  {
    super.onPause();
    if (this.handler != null)
    {
      // The handler stops before the camera closes, and nulling it lets the next initCamera build
      // a fresh one.
      this.handler.quitSynchronously();
      this.handler = null;
    }
    CameraManager.getInstance().closeCamera();
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    SurfaceHolder surfaceHolder = ((SurfaceView)findViewById(R.id.preview_view)).getHolder();
    // If the surface survived the pause, the camera opens now. Otherwise it opens in
    // surfaceCreated. Older platform versions need the push-buffers surface type for camera
    // preview.
    if (this.hasSurface)
    {
      initCamera(surfaceHolder);
    }
    else
    {
      surfaceHolder.addCallback(this);
      surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }
    this.decodeFormats = null;
    this.characterSet = null;
    this.playBeep = true;
    AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
    // Silent or vibrate mode turns the beep off.
    if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL)
        this.playBeep = false;
    // The player is built once and reused across resumes. The music stream lets the volume
    // keys adjust the beep.
    if ((this.playBeep) && (this.mediaPlayer == null))
    {
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        this.mediaPlayer.setOnCompletionListener(this.completionListener);
      AssetFileDescriptor assetFileDescriptor = getResources().openRawResourceFd(R.raw.beep);
    try
    {
      this.mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
      assetFileDescriptor.close();
      // The beep plays at a tenth of full volume on both channels.
      this.mediaPlayer.setVolume(0.1F, 0.1F);
      this.mediaPlayer.prepare();
      }
      catch (IOException e)
      {
        // With no player, handleDecode skips the beep; the next onResume tries to build it again
        // because mediaPlayer is null.
        this.mediaPlayer = null;
      }

    }

    this.vibrate = true;
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
  {
  }

  @Override
  public void surfaceCreated(SurfaceHolder surfaceHolder)
  {
	// The flag keeps a second surfaceCreated from opening the camera twice.
	if (!hasSurface) {
		hasSurface = true;
		initCamera(surfaceHolder);
	}
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder)
  {
    this.hasSurface = false;
  }

  /**
   * If opening the camera throws, it returns without creating a handler, so no decoding starts; an
   * existing handler is kept as it is.
   */
  private void initCamera(SurfaceHolder surfaceHolder) {
	    try
	    {
	      CameraManager.getInstance().openCamera(surfaceHolder);
	    }
	    catch (IOException ioe)
	    {
	      return;
	    }catch (RuntimeException e){
	      return;
	    }
	    if (this.handler == null)
	      this.handler = new CaptureHandler(this, this.decodeFormats, this.characterSet);
	  }

  /**
   * Null before the camera has opened and after onPause.
   */
  public final Handler getHandler()
  {
    return this.handler;
  }

  /**
   * Assigned at construction, so it is already set when onResume attaches it to the player.
   */
  private final MediaPlayer.OnCompletionListener completionListener = new CaptureCompletionListener(this);

  /**
   * The inactivity timer is reset first; the vibration lasts 200 ms and needs the VIBRATE
   * permission. The activity finishes right after posting the event.
   */
  public final void handleDecode(Result result)
  {
    this.inactivityTimer.onActivity();
    	
    	
    	   if (this.playBeep && this.mediaPlayer != null)
    		    {
    		      this.mediaPlayer.start();
    		    }
    		    if (this.vibrate)
    		    {
    		      Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
    		      vibrator.vibrate(200L);
    		      
    		    }
    		    MessageEvent msg=new MessageEvent();
    		    msg.setPayload(this.resultTag);
    		    msg.setMessage(result.getText());
    		    EventBus.getDefault().post(msg);
    		    finish();
  }

  public final void drawViewfinder()
  {
    this.viewfinderView.drawViewfinder();
  }
}
