/*
 * Scans QR codes from the camera and hands the first decoded value back to the calling activity.
 * On first resume it builds a barcode detector limited to QR codes and a camera source that feeds
 * it, and ties camera start and stop to the preview surface. The detector's processor runs off the
 * main thread, so a hit is posted to the UI thread, where a non-empty value goes into a RESULT_OK
 * intent and the activity finishes. onDestroyView releases the camera and clears the flag so the
 * next view builds everything afresh.
 */
package com.mellevia.fgwallet.ui.wallet.qrcode

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.SurfaceHolder
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.databinding.FragmentDetectQrCodeBinding
import java.io.IOException

class DetectQRCodeFragment : BaseFragment<FragmentDetectQrCodeBinding>() {

    private lateinit var cameraSource: CameraSource

    /**
     * True while the detector and camera source exist; it keeps the lateinit cameraSource from
     * being released before setup has run.
     */
    private var isSetUp = false

    override fun onResume() {
        super.onResume()
        // Builds the detector and camera source once per view; later resumes reuse them.
        if (!isSetUp) {
            setup()
            isSetUp = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (isSetUp) {
            cameraSource.release()
            isSetUp = false
        }
    }

    @SuppressLint("MissingPermission")
    private fun setup() {
        val detector = BarcodeDetector.Builder(activity)
            .setBarcodeFormats(Barcode.QR_CODE)
            .build()
        // When the detector is not operational no processor is attached, so detections never reach
        // handleDetectedResult.
        if (detector.isOperational) {
            detector.setProcessor(object : Detector.Processor<Barcode> {
                override fun release() {}
                override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                    val barcodes =
                        detections.detectedItems
                    if (barcodes?.size()!! > 0) {
                        // The detector is released as soon as any code appears, before the value
                        // is handed off.
                        detector.release()
                        if (context != null) {
                            this@DetectQRCodeFragment.activity?.runOnUiThread(Runnable { handleDetectedResult(detections?.detectedItems?.valueAt(0)?.displayValue!!) })
                        }
                    }
                }
            })
        }
        // The camera source is built with the application context whether or not the detector is
        // operational.
        cameraSource = CameraSource.Builder(activity?.applicationContext, detector)
            .setAutoFocusEnabled(true)
            .build()
        binding?.surfaceView?.holder?.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                try {
                    // Starting only once the surface exists gives the camera a valid holder to
                    // draw its preview on.
                    cameraSource.start(binding?.surfaceView!!.holder)
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: SecurityException) {
                    e.printStackTrace()
                }
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                cameraSource.stop()
            }
        })
    }

    fun handleDetectedResult(result: String){
        // An empty decoded value leaves the scanner open instead of returning a result.
        if (result.isEmpty()) {
            return
        }
        val intent = Intent()
        // Callers read the scanned text from this extra key.
        intent.putExtra("EXTRA_ADDRESS_QR_CODE", result)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_detect_qr_code
    }

    override fun initView() {

    }

    override fun initData() {

    }
}
