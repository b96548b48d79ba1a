/*
 * BaseFragmentActivity is a smaller counterpart of BaseActivity for FragmentActivity subclasses.
 * It shares the image cache fields, the ActivityStack and EventBus registration and the update
 * dialog on an UpdateEvent with code 200. It has no data center, net client or dialog helpers. Its
 * update dialog uses ClearRecordDialogListener and CancelDialogListener.
 */
package com.dratabex.activity;

import de.greenrobot.event.EventBus;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.hzganggangedu.student.R;
import com.dratabex.common.ActivityStack;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.storage.cache.DiskCache;
import com.dratabex.eventbus.event.UpdateEvent;

public class BaseFragmentActivity extends FragmentActivity
{

  String updateUrl = null;
  private AlertDialog updateDialog = null;
  public DiskCache imageCache=null;
  public ImageCacheManager imageCacheManager=null;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    imageCacheManager = ImageCacheManager.getInstance(this);
    imageCache = ImageCacheManager.getInstance(this).getDiskCache();

    // Pushed and registered here, removed and unregistered in onDestroy; the two must stay paired.
    ActivityStack.pushActivity(this);
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    ActivityStack.removeActivity(this);
    EventBus.getDefault().unregister(this);
    if (updateDialog != null && updateDialog.isShowing())
      updateDialog.dismiss();
  }

  public void onEventMainThread(UpdateEvent event)
  {
    // Other codes are ignored; updateUrl is set before the dialog is built.
    if (event.getCode() == 200)
    {
      updateUrl = event.getUrl();
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(R.string.update);
      builder.setMessage(R.string.update_content);
      builder.setPositiveButton(getString(R.string.update), new ClearRecordDialogListener(this));
      builder.setNegativeButton(getString(R.string.cancel), new CancelDialogListener(this));
      updateDialog = builder.create();
      updateDialog.show();
    }
  }

  @Override
  protected void onPause()
  {
    super.onPause();

    // The image cache manager is closed on each pause, as in BaseActivity.
    if (imageCacheManager != null)
      imageCacheManager.close2();
  }

  @Override
  protected void onResume()
  {
    super.onResume();

  }
}
