/*
 * Shows a fixed list of eight songs in a RecyclerView. onCreate fills the songs field, and
 * SongsAdapter reads that same list directly by position. getItemCount returns its size, and
 * onBindViewHolder copies a song's name and length into a holder's two TextViews. Any change to
 * the list after the adapter is set only appears after a notify call on the adapter.
 */
package com.rennetro.bst.adc.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennetro.bst.adc.R;

import java.util.ArrayList;
import java.util.List;

public class RunRecyclerViewActivity extends AppCompatActivity {

    private List<Song> songs=new ArrayList<>();

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_recycler_view);

        // Setup RecyclerView
        RecyclerView recyclerView= findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // This tells RecyclerView that adapter changes will not change its own size, so it can
        // skip asking its parent for a new layout.
        recyclerView.setHasFixedSize(true);

        // Prepare List<>
        songs.add(new Song("Happy:","2 Min"));
        songs.add(new Song("National songs:","15 Min"));
        songs.add(new Song("Hello i am here:","4 Min"));
        songs.add(new Song("Zindagi ka:","6 Min"));
        songs.add(new Song("Birthday song:","1 Min"));
        songs.add(new Song("Ringtone:","35 Sec"));
        songs.add(new Song("Life of forest:","8 Min"));
        songs.add(new Song("New album:","6 Min"));

        // Finally set adapter
        RecyclerView.Adapter adapter=new SongsAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * SongsAdapter is an inner, non-static class so it can read the activity's songs field.
     */
    private class SongsAdapter extends RecyclerView.Adapter<SongsAdapter.viewHolder> {

        @Override
        public viewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches item views itself; parent is
            // still passed so the layout params come from it. Inflating from the application
            // context styles items with the application theme, not the activity's.
            View v= LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_recycler_view,parent,false);
            return new viewHolder(v);
        }

        @Override
        public void onBindViewHolder (viewHolder holder, int position) {
            // RecyclerView passes a position in the range 0 to getItemCount() - 1, so
            // get(position) stays in bounds.
            holder.tvSongName.setText(songs.get(position).getSongName());
            holder.tvSongLength.setText(songs.get(position).getSongLength());
        }

        @Override
        public int getItemCount () {
            return songs.size();
        }

        public class viewHolder extends RecyclerView.ViewHolder {
            TextView tvSongName,tvSongLength;
            /**
             * The two views are looked up once per holder, so rebinding a recycled row does not
             * repeat findViewById.
             */
            public viewHolder (View itemView) {
                super(itemView);
                tvSongName= itemView.findViewById(R.id.tvSongName);
                tvSongLength= itemView.findViewById(R.id.tvSongLength);
            }
        }
    }

    /**
     * Holds one row's display text; the length is a label such as "35 Sec", not a number.
     */
    private class Song{

        String songName;
        String songLength;

        public Song (String songName, String songLength) {
            this.songName = songName;
            this.songLength = songLength;
        }

        public String getSongName () {
            return songName;
        }

        public String getSongLength () {
            return songLength;
        }
    }
}
