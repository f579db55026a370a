/*
 * Opens the classroom screen, taps its tutorial and video rows, and builds each started screen
 * from its intent. It checks which URL each web view loaded last, following the path from the
 * video list to the player for row 1.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmeno.cloud.quickcleanserver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassroomTest {

    /**
     * Idles the main looper after the tap so the click's work runs before the next started intent
     * is read; the result is null if nothing started.
     */
    private static Intent click(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theClassroomOpensTheTutorialAndTheVideosAVideoItsPlayer() {
        ClassroomListActivity classroom = Robolectric.buildActivity(ClassroomListActivity.class).setup().get();

        Intent tutorial = click(classroom, classroom.findViewById(R.id.rel_push_setting));
        UserActivity page = Robolectric.buildActivity(UserActivity.class, tutorial).setup().get();
        assertEquals("https://www.tidyhome.example/novoicedoc.html",
                shadowOf((WebView) page.findViewById(R.id.lucky_web)).getLastLoadedUrl());

        Intent videos = click(classroom, classroom.findViewById(R.id.rel_video));
        VideoActivity list = Robolectric.buildActivity(VideoActivity.class, videos).setup().get();
        // Lets the list's adapter fill before the rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.findViewById(R.id.video_lv);
        assertEquals(5, rows.getAdapter().getItemCount());

        // Row 1's play button carries that video's URL to the player.
        Intent play = click(list, rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.play));
        WebVideoPlayer player = Robolectric.buildActivity(WebVideoPlayer.class, play).setup().get();
        assertEquals("https://media.tidyhome.example/diban.mp4", shadowOf(player.webView).getLastLoadedUrl());
    }
}
