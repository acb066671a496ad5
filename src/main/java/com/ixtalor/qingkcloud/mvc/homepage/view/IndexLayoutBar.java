/*
 * Builds a configurable home-page grid block from a LayoutBar: a GridLayout sized from the bar's
 * row and column counts, with one cell per LayoutBar.Layout. Each cell shows a picture, text, or a
 * picture with text, and reacts to clicks through LayoutBarClickListener. All of the work happens
 * once, in initLayoutBarView, which every constructor calls. It inflates index_gridlayoutbar into
 * this view and decides from totalpage whether the grid spans several screen widths with a page
 * indicator. It then derives item sizes from the screen width and adds the cells. The computed
 * grid height is kept in totalHeight for callers, and onMeasure and generateLayoutParams hook the
 * view into the AutoLayout scaling helper.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.LayoutBar;
import com.ixtalor.qingkcloud.general.commonview.PageView;
import com.ixtalor.qingkcloud.general.pagegridview.MyPageIndicator;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoLayoutHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class IndexLayoutBar extends RelativeLayout  {

	Context context;

	private LayoutInflater inflater;

	private LayoutBar layoutBar;

	/** 间距 */
	private int space = 10;

	private GridLayout indexLayoutBar;

	private PageView contentGridView;
	private MyPageIndicator pageindicator;

	/**
	 * Holds the grid height computed in initLayoutBarView unless a caller overrides it through the
	 * setter.
	 */
	private int totalHeight;

	String ad_style = "1";// 首页广告样式

	private ViewGroup contentView;

	/**
	 * Its strings are the same values that layout.getStyle() is compared against when cells are
	 * built.
	 */
	public enum Style {
		PIC("pic"), TEXT("text"), PICTEXT("picText");

		private final String styleString;


		Style(String styleString) {
			this.styleString = styleString;
		}
	}

    private List<RelativeLayout> relativeLayoutList=new ArrayList<RelativeLayout>();
	/**
	 * Scales child sizes declared with AutoLayout attributes; onMeasure runs adjustChildren before
	 * each measure pass.
	 */
	private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);
	// 判断是否是两屏
	private Boolean isLiangping=false;
	//内边距
	private int paddingNum;
	//是否需要margin值
	private Boolean isMargin=false;

	/**
	 * Returns AutoRelativeLayout params so that AutoLayout attributes on children inflated into
	 * this view are kept for mHelper.
	 */
	@Override
	public AutoRelativeLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new AutoRelativeLayout.LayoutParams(getContext(), attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (!isInEditMode())
			mHelper.adjustChildren();
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public IndexLayoutBar(Context context) {
		super(context);

		this.context = context;
		this.inflater = LayoutInflater.from(context);
		initLayoutBarView();
	}

	public IndexLayoutBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;
		this.inflater = LayoutInflater.from(context);
		initLayoutBarView();
	}

	// IndexLayoutBar 参数:1.当前view的Context上下文,2.当前填充的内容值,3.广告样式
	public IndexLayoutBar(Context context, LayoutBar indexLayoutBar, String ibb_display) {
		super(context);

		this.context = context;
		// The only constructor that sets layoutBar, which initLayoutBarView reads throughout.
		this.layoutBar = indexLayoutBar;
		this.ad_style = ibb_display;
		this.inflater = LayoutInflater.from(context);
		initLayoutBarView();
	}

	public int getTotalHeight() {
		return totalHeight;
	}

	public void setTotalHeight(int totalHeight) {
		this.totalHeight = totalHeight;
	}

	/**
	 * 初始化视图
	 */
	private void initLayoutBarView() {
		// Inflating with this as the root attaches the layout to this view and returns this view,
		// so contentView and this are the same object.
		contentView = (ViewGroup) inflater.inflate(R.layout.index_gridlayoutbar,this);
		AutoUtils.auto(this);
		indexLayoutBar = (GridLayout) contentView.findViewById(R.id.index_gridlayout);
		pageindicator = (MyPageIndicator) contentView.findViewById(R.id.pageindicator);
		contentGridView = (PageView) contentView.findViewById(R.id.contentGridView);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

		//设置外层容器 layout属性
		indexLayoutBar.setColumnCount(layoutBar.getColumns());
		indexLayoutBar.setRowCount(layoutBar.getRows());
		indexLayoutBar.setOrientation(GridLayout.HORIZONTAL);
		indexLayoutBar.setId(11110);// 子控件的id从这个值往上递增

		indexLayoutBar.setBackgroundColor(Color.WHITE);
		// Five AutoLayout design pixels scaled to this screen, used as cell padding in multi-page
		// grids.
		paddingNum =(int) (AutoUtils.getPercentWidth1px()*5);

		// 根据totalPage查看信息
		PrintLog.printDebug("--indexlayoutbar--", "totalpage:" + layoutBar.getTotalpage());
		// 判断是否是多屏
        int totalPage = 1;
        // An empty totalpage keeps one page. A value that fails to parse lands in the catch, which
        // also falls back to one page and hides the indicator.
        try {
            if (!CommonUtils.isEmpty(layoutBar.getTotalpage())) {
                totalPage = Integer.parseInt(layoutBar.getTotalpage());
            }
            if (totalPage > 1) {
                // 添加分页标签
                contentGridView.setPageIndicator(pageindicator);
				isLiangping=true;
				// Multi-page grids have no gap between cells; any separation then comes only from
				// cell padding when isMargin is set.
				space = 0;
                pageindicator.setVisibility(View.VISIBLE);
                pageindicator.setPageCount(totalPage);
            } else {
				isLiangping=false;
                pageindicator.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            totalPage = 1;
			isLiangping=false;
             e.printStackTrace();
            pageindicator.setVisibility(View.GONE);
            PrintLog.printError("IndexLayoutBar", e.getMessage());
        }

		//设置layoutparams
		LayoutParams params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);

		//根据分几屏计算宽度
		if(isLiangping){
			// Each page is one screen wide, e.g. 2 pages on a 1080px screen give a 2160px grid.
			params.width = CommonUtils.getScreenWidth(context) *totalPage;//设置GridLayout宽度

		}else{
			params.width = CommonUtils.getScreenWidth(context) ;//设置GridLayout宽度

		}
		// 配置了不显示间隔时区块间不需要间隔，否则两屏时需要内边距
		if(!CommonUtils.isEmpty(layoutBar.getShowCellSpace())&&"1".equals(layoutBar.getShowCellSpace())){
			space=0;
		}else{

			// isMargin is only ever set for multi-page grids whose spacing was not switched off.
			if(isLiangping){
				isMargin=true;
			}
		}

       // Item sizes depend on the column count. With a 1080px single page and space 10: one column
       // gives 1070 x 360, three columns give (1080 - 40) / 3 = 346 square, and four columns give
       // (1080 - 50) / 4 = 257 square.
       int itemWidth,itemHeight;
		if(layoutBar.getColumns() == 1){
              itemWidth=params.width-space;
	           itemHeight=params.width/3;

		}else if(layoutBar.getColumns()<=3){
			itemWidth=(params.width-(layoutBar.getColumns()+1)*space)/layoutBar.getColumns();
			itemHeight=(params.width-(layoutBar.getColumns()+1)*space)/3;
		}else {
			//如果是两屏则需要重新设置每块的宽高
			if(isLiangping){
				// Above three columns the divisor is always 4, so a screen width shows four items.
				// In the multi-page case space is already 0, so each item is exactly a quarter of
				// the screen width.
				itemWidth=(CommonUtils.getScreenWidth(context)-(layoutBar.getColumns()/totalPage+1)*space) / 4;
				itemHeight = itemWidth;
			}else {itemWidth = (CommonUtils.getScreenWidth(context) - (layoutBar.getColumns() + 1) * space ) / 4;
				itemHeight = itemWidth;
			}
		}

		params.setMargins(0, 0,0,0);//设置GridLayout边距

		// Each row adds itemHeight plus one space, e.g. 2 rows of 346 with space 10 give 712px.
		params.height = ( itemHeight+ space ) * layoutBar.getRows();//设置GridLayout高度
		totalHeight = params.height;

        indexLayoutBar.setLayoutParams(params);

		// Multi-page grids first get a transparent placeholder of itemWidth by itemHeight in every
		// row and column cell. This makes every grid column and row take that size even where no
		// configured block covers it.
		if(isLiangping){
			for (int i = 0; i < layoutBar.getRows(); i++) {
				for (int j = 0; j < layoutBar.getColumns(); j++) {

					GridLayout.LayoutParams gridLayoutParams= new GridLayout.LayoutParams();// 根据GridLayout属性进行设置
					gridLayoutParams.width =itemWidth;
					gridLayoutParams.height = itemHeight;
					gridLayoutParams.columnSpec = GridLayout.spec(j, 1);// 占据1列
					gridLayoutParams.rowSpec = GridLayout.spec(i, 1);// 占据1行,设置每个区块在哪一行
					// These margins are always 0 here, because space was reset for multi-page
					// grids.
					gridLayoutParams.setMargins(space, space, space, space);//设置区块与gridlayout边距
					gridLayoutParams.setGravity(Gravity.FILL);

					//--------------------- 创建子级RELATIVELAYOUT
					RelativeLayout ResView = new RelativeLayout(context);

					ResView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
					//需要间距时设置内边距
					if(isMargin){
						ResView.setPadding(paddingNum, paddingNum, paddingNum, paddingNum);
					}
					ResView.setBackgroundColor(Color.parseColor("#00ffffff"));// #00ffffff设置透明
					indexLayoutBar.addView(ResView, gridLayoutParams);// 向GridLayout中添加分块

				}
			}
		}
		
		
        // A null list leaves the grid with only the placeholders, if any.
        List<LayoutBar.Layout> layoutList = layoutBar.getLayoutList();// 获得图片对象集合

        if(layoutList!=null){

        	// The first block's image gets id 11111 and its text 11112; the next block gets 11113
        	// and 11114, and so on. None of these equals the grid's own id 11110.
        	int position = 11110;
        	for (final LayoutBar.Layout layout : layoutList) {
        		
        		int style=position+1;
        		position=position+2;//一次来增长两个，避免与子元素的ID冲突
        		
        		// 计算排版信息
        		String coordinate = layout.getCoordinate();
				// The coordinate is read as start column, start row, column span, row span. E.g.
				// "1,0,2,1" starts at column 1 of row 0 and covers two columns of one row.
				String[] split = coordinate.split(",");
				int columnSpan = Integer.parseInt(split[2]);// 占据的列数
				int rowSpan = Integer.parseInt(split[3]);// 占据的行数

				//--------------------- 2. 创建RELATIVELAYOUT最外层布局
				RelativeLayout layoutBarView = new RelativeLayout(context);
				layoutBarView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
				//--------------------- 3. 创建RELATIVELAYOUT边框内填充
				RelativeLayout valueLayoutBar = new RelativeLayout(context);
				valueLayoutBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
				//--------------------- 4.是否配置背景颜色
				if(layout.getLayoutBgcolor()!=null&&!"".equals(layout.getLayoutBgcolor())){
					// Only a non-empty colour string is applied; blocks without one show the white
					// grid background.
					valueLayoutBar.setBackgroundColor(Color.parseColor(layout.getLayoutBgcolor()));
				}
				//将边框填充的层添加到选中边框的布局中

				layoutBarView.addView(valueLayoutBar);

				//--------------------- 5. 配置tv、iv属性
        		RelativeLayout.LayoutParams fillParentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				fillParentParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);

        		// ---------------------------返回图片控件对象
				ImageView imageView = new ImageView(context);
				imageView.setId(style);// 设置id
				// fit() makes Picasso wait until the image view is measured and then resize the
				// image to that size. RGB_565 drops the alpha channel and uses two bytes per
				// pixel.
				Picasso.with(context).load(layout.getImg()).config(Bitmap.Config.RGB_565).fit().into(imageView);

        		// ---------------------------返回文字控件
				final TextView textView = new TextView(context);

				RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				// The label is placed below the image by referring to the image's id.
				textParams.addRule(RelativeLayout.BELOW,style);//在下方

				//单行显示，超出部分省略号
				textView.setSingleLine(true);
				textView.setEllipsize(TextUtils.TruncateAt.END);
				textView.setLines(1);

				//设置文字内容
				textView.setText(layout.getName());
				//设置文字字号
				String fontSize = layout.getFontSize();
				try {
					// With no namePosition the gravity stays at the TextView default; values other
					// than left and right centre the text.
					if(!CommonUtils.isEmpty(layout.getNamePosition())){
						if("left".equals(layout.getNamePosition())){
							textView.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
						}else if("right".equals(layout.getNamePosition())){
							textView.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
						}else{
							//默认居中
							textView.setGravity(Gravity.CENTER);
						}
					}

					// Empty sizes default to 14, and decimal sizes are cut to their integer part,
					// e.g. "16.5" becomes 16, applied in sp. A parse failure is caught and
					// printed, leaving the default text size.
					if (CommonUtils.isEmpty(fontSize)) {
						fontSize = "14";
					} else if (fontSize.contains(".")){
						String[] strings = fontSize.split("\\.");
						fontSize = strings[0];
					}

					textView.setTextSize(Integer.parseInt(fontSize));
				} catch (Exception e) {
					e.printStackTrace();
				}

				textView.setId(style+1);// 设置id,只需加一就可以，保证在id中的唯一性

				//添加区块点击事件
        		LayoutBarClickListener chooseTvClick = new LayoutBarClickListener(this, layout);
				// Clicks are taken by the inner filled layer, so the area inside any padding
				// reacts.
				valueLayoutBar.setOnClickListener(chooseTvClick);

        		//向选中边框布局中添加图片、文字
       		if (layout.getStyle().equals("pic")) {
					// pic fills the cell with the image only, text shows only the label, and
					// picText stacks the image over the label. Any other style leaves the cell
					// without content but still clickable.
					RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
					imageParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

					valueLayoutBar.addView(imageView, imageParams);
        		} else if (layout.getStyle().equals("text")) {
					if (!CommonUtils.isEmpty(layout.getFontColor())) {
						textView.setTextColor(Color.parseColor(layout.getFontColor()));
					}
					textView.setSingleLine(true);
					valueLayoutBar.addView(textView, textParams);
				} else if (layout.getStyle().equals("picText")) {
					try {
						if (!CommonUtils.isEmpty(layout.getFontColor())) {
							textView.setTextColor(Color.parseColor(layout.getFontColor()));
						}
					} catch (Exception e) {
						PrintLog.printError("IndexLayout:",e.getMessage());
						e.printStackTrace();
					}

					RelativeLayout rl = new RelativeLayout(context);
					RelativeLayout.LayoutParams rl_params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

					/**
					 *  图片的宽高 = 区块宽高 - 文字所占的空间
					 *  CommonUtils.dip2px(context, Integer.parseInt(fontSize) / 2 + 8 + 1 + 20) 文字所占的空间,文字字号越大.这个值越大
					 *  FIT_XY 使图片填满给定的宽高
					 *  这里计算的都是文字处于图片下方的情况
					 */
					LayoutParams iv_params = new LayoutParams(LayoutParams.MATCH_PARENT,
							itemWidth*rowSpan-CommonUtils.dip2px(context, 32-rowSpan*5));
					// The height passed to the constructor is replaced here: the image loses the
					// room reserved for the label, fontSize / 2 + 29 dp. E.g. font 14 gives 36dp,
					// which is 108px at density 3, so a one-row cell 346 high gets a 238px image.
					// The width is itemWidth times columnSpan, less the same amount.
					iv_params.height=itemHeight*rowSpan
							-CommonUtils.dip2px(context, Integer.parseInt(fontSize)/2 + 8 + 1 + 20);
					iv_params.width=itemWidth*columnSpan
							-CommonUtils.dip2px(context, Integer.parseInt(fontSize)/2 + 8 + 1 + 20);

					iv_params.addRule(RelativeLayout.CENTER_HORIZONTAL,-1);
					imageView.setScaleType(ImageView.ScaleType.FIT_XY);

					rl.addView(imageView, iv_params);

					// The label moves down by 15 scaled design pixels, and its height is the font
					// size plus 4dp.
					textParams.topMargin = (int) (AutoUtils.getPercentHeight1px()*15);// 设置文字向下移动15px
					textParams.height=CommonUtils.dip2px(context, Integer.parseInt(fontSize)+4);
					textView.setSingleLine();
					textView.setEllipsize(TextUtils.TruncateAt.END);
					textView.setLines(1);

					rl.addView(textView, textParams);

					rl_params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
					valueLayoutBar.addView(rl, rl_params);
				}

				GridLayout.LayoutParams gridLayoutParams = new GridLayout.LayoutParams();// 根据GridLayout属性进行设置
				if (columnSpan <= 1) {// 占据一列或者不占据列
					// A one-column block is exactly itemWidth wide, while wider blocks add one
					// space per column; e.g. two columns of 257 with space 10 give 534.
					gridLayoutParams.width = itemWidth * columnSpan + (columnSpan - 1) * space;//设置区块宽度
				}else{// 占据多列
					gridLayoutParams.width = itemWidth * columnSpan + space * columnSpan;//设置区块宽度
				}
				// The height adds no space, so a block spanning several rows is itemHeight times
				// rowSpan.
				gridLayoutParams.height = itemHeight * rowSpan;
				gridLayoutParams.columnSpec = GridLayout.spec(Integer.parseInt(split[0]), columnSpan);// 占据多列时设置第一列在哪一列
				gridLayoutParams.rowSpec = GridLayout.spec(Integer.parseInt(split[1]), rowSpan);// 占据的行数,如果占据一行,设置第一行在哪一行

				//如果只有一个区块且不在第一列，用左边距把它推到所在列
				if(layoutBar.getLayoutList().size()==1){

					if(Integer.parseInt(split[0])>0){

						// A lone block is pushed right by whole item-plus-gap widths: start column
						// 2 with itemWidth 346 and space 10 gives a left margin of 2 * 356 + 5 =
						// 717.
						gridLayoutParams.setMargins((space+itemWidth)*Integer.parseInt(split[0])+space/2, space / 2, space / 2, space / 2);
					}else{
						gridLayoutParams.setMargins(space / 2, space / 2, space / 2, space / 2);// 设置区块之间边距


					}

				}else{
					gridLayoutParams.setMargins(space / 2, space / 2, space / 2, space / 2);// 设置区块之间边距
				}
				// 两屏且需要间距时设置内边距
				if(isLiangping&&isMargin){
					layoutBarView.setPadding(paddingNum, paddingNum, paddingNum, paddingNum);
				}
				// Single-cell blocks are centred in their cell; blocks that span rows or columns
				// are stretched to fill their area.
				if(columnSpan<=1&&rowSpan<=1){
					gridLayoutParams.setGravity(Gravity.CENTER);
				}else{
					gridLayoutParams.setGravity(Gravity.FILL);
				}


				indexLayoutBar.addView(layoutBarView, gridLayoutParams);// 向GridLayout中添加分块
								

			}
		}
	}


}
