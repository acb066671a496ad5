/*
 * Computes points on a cubic Bézier curve for PointF animations, blending the animated start and
 * end values with two fixed control points.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**  
 *  三阶贝塞尔曲线点评估器 
 */
public class BasEvaluator implements TypeEvaluator<PointF> {	
	// 中间两个点—— 贝塞尔曲线的控制点
	private PointF  p1, p2;
	
	public BasEvaluator(PointF p1, PointF p2){
		this.p1 = p1;
		this.p2 = p2;
	}
	
	@Override
	public PointF evaluate(float t, PointF startValue, PointF endValue) {
		PointF point = new PointF();
		// At t = 0.5 the four weights are 0.125, 0.375, 0.375 and 0.125, summing to 1; y uses the
		// same weights.
		point.x = startValue.x*(1-t)*(1-t)*(1-t) + 3*p1.x*t*(1-t)*(1-t) + 3*p2.x*t*t*(1-t) + endValue.x*t*t*t;
		point.y = startValue.y*(1-t)*(1-t)*(1-t) + 3*p1.y*t*(1-t)*(1-t) + 3*p2.y*t*t*(1-t) + endValue.y*t*t*t;
		return point;
	}

}
