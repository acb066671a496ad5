/*
 * Shows a two-step report dialog for a program. The user picks one of four reasons, and the choice
 * is sent to the server together with the program id, name and report type; the reply decides what
 * happens next. The constructors inflate and bind the layout through initView. onClick routes each
 * tap either to reportToNet or to dismiss. The response callback either shows the server's message
 * and closes, or hides step one and shows step two. A dismiss listener brings step one back, so
 * each showing starts from the reason list.
 */
package com.ixtalor.qingkcloud.general.commonview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class ReportDialog extends Dialog implements View.OnClickListener {
    private LayoutInflater inflater;
    Context mContext;
    private static final String TAG = "ReportDialog";
    /**
     * These are sent unchanged as request parameters. The constructors without pid, pname and
     * report leave them null, so the setters must be called before a reason is tapped.
     */
    private String programId,programName,reportType;
    @Bind(R.id.report_cancel)
    TextView reportCancel;
    @Bind(R.id.report_reseason_ad)
    TextView reportReseasonAd;
    @Bind(R.id.report_reseason_law)
    TextView reportReseasonLaw;
    @Bind(R.id.report_reseason_yellow)
    TextView reportReseasonYellow;
    @Bind(R.id.report_reseason_unreal)
    TextView reportReseasonUnreal;
    @Bind(R.id.repot_step_one)
    RelativeLayout repotStepOne;
    @Bind(R.id.report_success)
    TextView reportSuccess;

    @Bind(R.id.report_step_two)
    LinearLayout reportStepTwo;
    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public ReportDialog(Context context) {
        super(context);
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        initView();
    }

    public ReportDialog(Context context,String pid,String pname,String report) {
        super(context);
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.programId = pid;
        this.programName = pname;
        this.reportType = report;
        initView();
    }

    public ReportDialog(Context context, int themeResId, String pid,String pname,String report) {
        super(context, themeResId);
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.programId = pid;
        this.programName = pname;
        this.reportType = report;
        initView();
    }

    protected ReportDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        initView();
    }
    private void initView(){
        PrintLog.printDebug(TAG,"初始化布局文件");
        View view = inflater.inflate(R.layout.replor_layout, null);
        setContentView(view);

        // Tapping outside closes the dialog, which also runs the dismiss listener below and resets
        // the panels.
        setCanceledOnTouchOutside(true);
        // This must follow setContentView, because the views are looked up in the dialog's
        // content. Every setOnClickListener call below needs the fields that this fills.
        ButterKnife.bind(this);
        reportCancel.setOnClickListener(this);
        reportReseasonAd.setOnClickListener(this);
        reportReseasonLaw.setOnClickListener(this);
        reportReseasonYellow.setOnClickListener(this);
        reportReseasonUnreal.setOnClickListener(this);
        reportSuccess.setOnClickListener(this);
        // Step two stays visible after a non-200 reply until the dialog is dismissed. Without this
        // reset, the next show would open on step two.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                reportStepTwo.setVisibility(View.GONE);
                repotStepOne.setVisibility(View.VISIBLE);
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.report_reseason_ad:
                reportToNet("广告信息");
            break;
            case R.id.report_reseason_law:
                reportToNet("违法信息");
                break;
            case R.id.report_reseason_yellow:
                reportToNet("淫秽色情");
                break;
            case R.id.report_reseason_unreal:
               reportToNet("不实信息");
                break;
            // Cancel and report_success share one branch; they only close the dialog and send no
            // request.
            case R.id.report_cancel:
            case R.id.report_success:
                dismiss();
            break;
            default:
                 break;
        }
    }
    private void reportToNet(String reason){
        PrintLog.printDebug(TAG,"programId:"+programId+" ===reportContent= :"+reason);
        PrintLog.printDebug(TAG,"reportType:"+reportType+" ===programName= :"+programName);
        // A new map is built for each tap, and nothing disables the reason buttons while a request
        // is pending, so tapping two reasons sends two separate requests.
        Map<String,String> params = new HashMap<String,String>();
        params.put("model","common");
        params.put("method","report");
        params.put("programId", programId);
        params.put("reportContent", reason);
        params.put("reportType", reportType);
        params.put("programName", programName);
        // Only loadString reacts. loadList, retLoad and systemError are empty, so on those paths
        // the dialog stays on step one with no feedback.
        new DataSource(mContext).requestString(params,new ListLoadCallback() {
            @Override
            public void loadList(List list) {

            }

            @Override
            public void loadString(String result) {
                PrintLog.printDebug(TAG,"返回举报结果==="+result);
                // The reply is read as nested JSON: msg and ret are both taken from the object
                // under the results key, not from the top level.
                String  datastr=GsonUtils.getNoteJsonString(result,"results");
                String  msg=GsonUtils.getNoteJsonString(datastr,"msg");
                msg = CommonUtils.removeQuotes(msg);
                String ret=GsonUtils.getNoteJsonString(datastr,"ret");
                // ret is compared as a string. A reply with ret 200 toasts msg and closes; any
                // other value leaves the dialog open and switches it to step two.
                if("200".equals(ret)){
                    ToaskShow.showToast(mContext,msg, Toast.LENGTH_SHORT);
                    dismiss();
                }else{
                    repotStepOne.setVisibility(View.GONE);
                    reportStepTwo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void retLoad(String message) {

            }

            @Override
            public void systemError(Request request, String url, Exception e) {

            }
        });
    }
}
