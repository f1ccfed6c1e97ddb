package com.cyvevo.lawyer.views.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout manager for tag lists (search history, selected lawyers). The RecyclerView stand-in lays
 * its items out itself, so the tags are shown one per row.
 */
public class AutoLineLayoutManager extends LinearLayoutManager {

    public AutoLineLayoutManager(Context context) {
        super(context);
    }
}
