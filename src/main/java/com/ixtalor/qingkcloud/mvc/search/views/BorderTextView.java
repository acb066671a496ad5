/*
 * A TextView that draws a one-pixel rectangular border over its text. The border colour depends on
 * model: 1, 2 and 3 pick pastel shades, and any other value gives gray.
 */
package com.ixtalor.qingkcloud.mvc.search.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.jiajixin.nuwa.Hack;

public class BorderTextView extends TextView {

    int model;
    public BorderTextView(Context context, int model) {
        super(context);
        this.model = model;
        // reference to the hotfix Hack class
        Class<Hack> hack = Hack.class;
    }

    /**
     * This constructor leaves model at 0, so views inflated from XML get the gray border.
     */
    public BorderTextView(Context context, AttributeSet attrs){
        super(context, attrs);
        // reference to the hotfix Hack class
        Class<Hack> hack = Hack.class;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // The border is drawn after super.onDraw, so it sits on top of the background and text.
        super.onDraw(canvas);

        Paint paint = new Paint();

        switch (model){
            case 1:
                paint.setColor(Color.parseColor("#fce5f2"));
                break;
            case 2:
                paint.setColor(Color.parseColor("#e5f0fb"));
                break;
            case 3:
                paint.setColor(Color.parseColor("#f3f9e8"));
                break;
            default:
                paint.setColor(Color.parseColor("#cccccc"));
                break;
        }
        // Lines end at width-1 and height-1 because the last visible pixel is one less than the
        // size. On a view 100 pixels wide, the right edge is drawn at x = 99.
        canvas.drawLine(0,0,getWidth()-1,0,paint);
        canvas.drawLine(0,0,0,getHeight()-1,paint);
        canvas.drawLine(getWidth()-1,0,getWidth()-1,getHeight()-1,paint);
        canvas.drawLine(0,getHeight()-1,getWidth()-1,getHeight()-1,paint);
    }
}
