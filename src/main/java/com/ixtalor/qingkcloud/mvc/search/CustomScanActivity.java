/*
 * Barcode scanning screen built on the journeyapps CaptureManager and the DecoratedBarcodeView in
 * act_customscan. onCreate creates the manager, gives it the launching intent and saved state, and
 * starts decoding. Pause, resume, destroy and state saving are then forwarded to the manager so
 * the camera follows the activity lifecycle. Key presses reach the barcode view first, torch
 * changes show a toast, and the close button gets a FinishOnClickListener.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.jiajixin.nuwa.Hack;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ixtalor.qingkcloud.R;

public class CustomScanActivity extends Activity implements DecoratedBarcodeView.TorchListener {

    private CaptureManager captureManager;

    public CustomScanActivity() {
        // loads the hotfix Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Default activity key handling runs only when the barcode view does not consume the key.
        return mDBV.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_customscan);

        mDBV = (DecoratedBarcodeView)findViewById(R.id.dbv_custom);

        mDBV.setTorchListener(this);

        captureManager = new CaptureManager(this, mDBV);
        // Takes the scan options the caller put in the intent and any restored state; this comes
        // before decode() so the scan uses them.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
        findViewById(R.id.erweiMa_closeButton).setOnClickListener(new FinishOnClickListener(this));
    }

    @Override
    public void onTorchOn() {
        Toast.makeText(this, "torch on", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onTorchOff() {
        Toast.makeText(this, "torch off", Toast.LENGTH_LONG).show();
    }

    /**
     * Check if the device's camera has a Flashlight.
     * @return true if there is Flashlight, otherwise false.
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }
    /**
     * Assigned in onCreate; onKeyDown and the CaptureManager both use it.
     */
    DecoratedBarcodeView mDBV;
}
