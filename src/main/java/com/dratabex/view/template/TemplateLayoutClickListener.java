/*
 * Opens ActivitySearchThemeResult, passing a string tag from the clicked view as the
 * universityname extra.
 */
package com.dratabex.view.template;

import android.content.Intent;
import android.view.View;

import com.hzganggangedu.student.R;
import com.dratabex.activity.tutor.search.ActivitySearchThemeResult;

final class TemplateLayoutClickListener
  implements View.OnClickListener
{
  final TemplateLayout1 layout;

  TemplateLayoutClickListener(TemplateLayout1 layout)
  {
    this.layout = layout;
  }

  @Override
  public final void onClick(View view)
  {
    // A non-String tag throws ClassCastException, while a missing tag passes null as the extra.
    String str = (String)view.getTag(R.id.activity_map_bottom);
    Intent intent = new Intent(this.layout.context, ActivitySearchThemeResult.class);
    intent.putExtra("universityname", str);
    this.layout.context.startActivity(intent);
  }
}
