/*
 * Shows the native ads that MyApplication has collected as a vertical list, one item_ad row per
 * ad, in a RecyclerView built in code instead of from a layout file.
 */
package com.welmedex.survival.activities;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmedex.survival.R;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps no copy of the ads. getItemCount and onBindViewHolder read the shared
        // nativeAdList on each call, so the rows match whatever the list holds when it lays out,
        // and an empty list gives no rows.
        recyclerView.setAdapter(new RecyclerView.Adapter<AdViewHolder>() {
            @Override
            public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Passing false for attachToRoot is needed because RecyclerView attaches the row
                // view itself. Attaching it here as well would fail.
                return new AdViewHolder(getLayoutInflater().inflate(R.layout.item_ad, parent, false));
            }

            @Override
            public void onBindViewHolder(AdViewHolder holder, int position) {
                holder.setNativeAd(MyApplication.getInstance().nativeAdList.get(position));
            }

            @Override
            public int getItemCount() {
                return MyApplication.getInstance().nativeAdList.size();
            }
        });
        setContentView(recyclerView);
    }
}
