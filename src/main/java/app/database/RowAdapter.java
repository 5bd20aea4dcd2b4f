/*
 * Generic RecyclerView adapter. The subclass gives each item's text through getText. This class
 * inflates R.layout.row, puts the text into its R.id.text view, and on a tap starts the next
 * activity with the tapped position as an int extra under the given key. The items list is held by
 * reference, so changes made to it elsewhere appear once the adapter is notified.
 */
package app.database;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import status.status.wholesale.newhindishayariandstatus.R;

/**
 * The code that the list adapters share: each row shows its item's text in the row layout, and a
 * tap opens the next screen with the row's position under the extra that screen reads.
 */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RowAdapter.RowHolder> {
    private final Context context;
    private final List<T> items;
    private final Class<?> next;
    private final String extra;

    protected RowAdapter(Context context, List<T> items, Class<?> next, String extra) {
        this.context = context;
        this.items = items;
        this.next = next;
        this.extra = extra;
    }

    protected abstract String getText(T item);

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RowHolder holder = new RowHolder(LayoutInflater.from(context).inflate(R.layout.row, parent, false));
        // The listener is set once per holder, when the holder is created. It reads
        // getAdapterPosition at tap time, so a recycled holder sends the position it is bound to
        // then, not the one it was created for.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, next).putExtra(extra, holder.getAdapterPosition()));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // Binding sets only the text, which is the only thing a row shows.
        holder.text.setText(getText(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        final TextView text;

        RowHolder(View itemView) {
            super(itemView);
            // findViewById also matches the view it is called on, so the row's root may itself be
            // the TextView with that id.
            text = (TextView) itemView.findViewById(R.id.text);
        }
    }
}
