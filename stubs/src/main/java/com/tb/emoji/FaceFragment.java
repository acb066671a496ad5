// Stands in for the emoji library's FaceFragment: the emoji panel. A grid of emoji and a delete key; a tap is
// reported to the host Activity when it implements OnEmojiSelectListener.
package com.tb.emoji;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

public class FaceFragment extends Fragment {
    private static final String[] CELLS = {
            "😀", "😁", "😂", "😃", "😄", "😅", "😆", "😉", "😊", "😋", "😎", "😍", "😘", "🙂",
            "😐", "😑", "😏", "😒", "😓", "😔", "😢", "😭", "😡", "😱", "👍", "👏", "🙏", "⌫"};
    private static final int DELETE = CELLS.length - 1;

    private OnEmojiSelectListener listener;

    public interface OnEmojiSelectListener {
        void onEmojiClick(Emoji emoji);

        void onEmojiDelete();
    }

    public static FaceFragment newInstance() {
        return new FaceFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = context instanceof OnEmojiSelectListener ? (OnEmojiSelectListener) context : null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView grid = new GridView(inflater.getContext());
        grid.setNumColumns(7);
        grid.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, CELLS));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (listener == null) return;
            if (position == DELETE) listener.onEmojiDelete();
            else listener.onEmojiClick(new Emoji(CELLS[position]));
        });
        return grid;
    }
}
