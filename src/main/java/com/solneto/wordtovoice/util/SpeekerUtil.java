/*
 * Maps a speaker name to a drawable named speeker_ followed by that name, and falls back to the
 * common woman icon.
 */
package com.solneto.wordtovoice.util;

import android.content.Context;
import android.content.res.Resources;

import com.solneto.wordtovoice.R;

public class SpeekerUtil {
    public static int getSpeekerIconRes(Context context,String speekerName){
        String iconName = "speeker_"+speekerName;
        Resources resources = context.getResources();
        int drawableId = resources.getIdentifier(iconName, "drawable",
                context.getPackageName());
        // getIdentifier returns 0 when no drawable has that name.
        return drawableId==0?R.drawable.speeker_woman_common:drawableId;
    }
}
