/*
 * Draws a polygon, given as a list of points, as this FrameLayout's own content and clips its
 * children to that same shape. The constructor builds one closed Path from the points, setStroke
 * switches between a filled shape and an outline and asks for a redraw, and onDraw paints the path
 * before setting the clip.
 */
package com.ralraria.photocamera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Region;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class CustomLayout extends FrameLayout{

	Paint paint;
	Path path;
	List<Point> listPoint;
	int colorFill;
	Region region;

	int stroke = 0;

	public CustomLayout(Context context, List<Point> points, int colorFill) {
		super(context);

		this.setBackgroundColor(Color.TRANSPARENT);
        listPoint = points;
        this.colorFill = colorFill;

        paint = new Paint();
		path = new Path();
		this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		// The points list must hold at least one entry, since get(0) throws on an empty list;
		// later edits to the list do not reshape the view, because the path is built only here.
		path.moveTo(points.get(0).x, points.get(0).y);
		for (int i = 1; i < points.size(); i++) {
			path.lineTo(points.get(i).x, points.get(i).y);
		}
		path.close();


	}

	/**
	 * A width of 0 fills the polygon; any other width draws only its outline at that stroke width,
	 * and the new colour is applied on the next onDraw.
	 */
	void setStroke(int w, int colorFill){
        stroke = w;
        this.colorFill = colorFill;
		if (paint != null){
			if(stroke == 0){
				paint.setStyle(Paint.Style.FILL);
			}else {
				paint.setStyle(Paint.Style.STROKE);
			}
			paint.setStrokeWidth(stroke);
			invalidate();
		}
	}


	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if(paint != null) {
			paint.setColor(colorFill);
			// A matrix-only save: restore() undoes the matrix but keeps the clip, so the children
			// drawn after onDraw are cut to the path.
			canvas.save(Canvas.MATRIX_SAVE_FLAG);
			canvas.drawPath(path, paint);
			canvas.clipPath( path );
			canvas.restore();
		}
	}


}
