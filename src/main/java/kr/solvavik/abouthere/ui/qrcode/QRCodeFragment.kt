/*
 * Runs a camera QR scanner and sends accepted codes to the view model together with the device's
 * current location. Location permission is requested when the view is created and again whenever a
 * GPS provider change reports GPS available; the location callback fills currentLocation, and
 * scans made before it is known are discarded. A scan's text must match a fixed set of accepted
 * patterns before viewModel.qrCode is called. The result returns through uiFlow: success
 * broadcasts a my-page refresh and navigates to a web screen with the success URL, while errors
 * show a dialog whose confirm button resumes scanning.
 */
package kr.solvavik.abouthere.ui.qrcode

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.Result
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.broadcast.BroadCastState
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.manager.permission.PermissionIListener
import kr.solvavik.abouthere.base.manager.permission.PermissionManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.ObjectUtils
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.databinding.FragmentQrcodeBinding
import kr.solvavik.abouthere.model.external.data.QRCodeResultData
import kr.solvavik.lib.zxing.QRScannerView

/**
 * =====================================================================
 *
 * QrCodeFragment
 * QrCode 스캔 Fragment
 *
 * =====================================================================
 */
@AndroidEntryPoint
class QRCodeFragment : Hilt_QRCodeFragment<FragmentQrcodeBinding, QRCodeViewModel>(R.layout.fragment_qrcode), QRScannerView.IOnResultListener {

    override val viewModel:QRCodeViewModel by viewModels()

    @Inject
    lateinit var locationManager: GCLocationManager

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Set only by the location callback in requestLocationPermission; while it is null every scan
     * is rejected and a new request is started.
     */
    private var currentLocation: Location? = null
    /**
     * Created once and unregistered in onDestroy, so it outlives view recreation; it stays null if
     * registration throws.
     */
    private var locationReceiver: BroadcastReceiver? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // The field survives onDestroyView, so a recreated view reuses the existing receiver
            // instead of registering a second one.
            if (locationReceiver == null) {
                locationReceiver = object : BroadcastReceiver(){
                    override fun onReceive(context: Context, intent: Intent) {
                        // The broadcast fires on any provider toggle, including GPS being switched
                        // off, so permission and location are requested only when GPS is reported
                        // available.
                        if ( locationManager.isProvideGPS(context) ) {
                            requestLocationPermission()
                        }
                    }
                }
                activity?.registerReceiver(locationReceiver, IntentFilter("android.location.PROVIDERS_CHANGED"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            locationReceiver = null
        }
        // Starts the location fetch at view creation so that a location may already be stored by
        // the first scan.
        requestLocationPermission()
        initLayout()
    }

    private fun initLayout() {

        binding.back.setOnClickListener {
            activity?.finish()
        }

        // Runs on every layout pass of the camera container, so the finder is re-applied whenever
        // that layout changes.
        binding.llCamera.viewTreeObserver.addOnGlobalLayoutListener {
            binding.cvQrScanner.setViewFinder(binding.ivFinder)
        }

        binding.cvQrScanner.setOnResultListener(this).startCamera()
    }

    override fun observeData() {
        viewModel.isFlash.observe(viewLifecycleOwner) {
            binding.cvQrScanner.setFlash(it)
        }

        viewModel.uiFlow.observe( viewLifecycleOwner, EventObserver { value ->
            when(value){
                is QRCodeViewModel.UiFlow.Error -> {
                    // An exception without a message produces a dialog with empty text.
                    showInvalidQrDialog( value.error.originalException.message ?: "" )
                }
                is QRCodeViewModel.UiFlow.Success -> {
                    // A success carrying no data is handled like a failed scan.
                    if ( value.qrCodeResultData == null ) {
                        showInvalidQrDialog( getString(R.string.qr_scan_fail_message) )
                    }else {

                        activity?.let {
                            BroadCastState.RefreshMyPageUpdate().sendState( it, true )
                        }

                        navigateToWebResult( value.qrCodeResultData )
                    }
                }
            }
        })
    }

    /**
     * 웹 결과값 Web 이동
     */
    private fun navigateToWebResult( data: QRCodeResultData? ) {
        // success_url may be null; the null is passed through to WebRandingModel unchanged.
        findNavController().navigate( QRCodeFragmentDirections.actionBenefitResultToWeb( WebRandingModel( url = data?.success_url ) ) )
    }

    private fun resumeScanning() {
        binding.cvQrScanner.resumeCameraPreview()
        // Re-attaches this fragment so the next decoded frame reaches onResultListener again.
        binding.cvQrScanner.setOnResultListener(this@QRCodeFragment)
    }

    /**
     * Confirming this dialog is the path back to scanning after a rejected or failed scan.
     */
    private fun showInvalidQrDialog(message:String) {
        GlobalDialog.Builder(requireContext())
            .addText(message)
            .setPositiveButton(R.string.confirm,  onClick =  {
                resumeScanning()
            })
            .show()
    }

    override fun onResultListener( result: Result?) {

        // A null result returns without resuming the preview.
        if ( result == null ) {
            return
        }

        try {
            // Needs both the permission and a stored location; otherwise it starts another request
            // and keeps scanning, so a later scan can pass once the location arrives.
            if (!permissionManager.isLocationPermission(requireContext()) || currentLocation == null) {
                requestLocationPermission()
                resumeScanning()
                return
            }

            val strResultValue = result.text.trim()

            if ( ObjectUtils.isEmpty(strResultValue) || !(strResultValue.contains ( "naver.com/0pcRm" ) ||
                                                          strResultValue.startsWith ( "http://m.lodging-app.example/my/myAdUseAuthKey" ) ||
                                                          strResultValue.startsWith ( "http://app.lodging-app.example/bridge" ) ||
                                                          strResultValue.startsWith ( "http://app.stay-guide.example/bridge" ) )
            ) {
                showInvalidQrDialog(getString(R.string.qr_not_validation_message))
            }else {
                try {
                    // The outcome is delivered asynchronously through uiFlow, handled in
                    // observeData.
                    viewModel.qrCode( currentLocation!! )
                } catch ( e: Exception) {
                    // Catches only exceptions thrown synchronously by the call.
                    showInvalidQrDialog( getString(R.string.qr_scan_fail_message) )
                }
            }
        } catch ( e: java.lang.Exception) {
            // Exceptions here are logged and reported, but no dialog is shown and scanning is not
            // explicitly resumed.
            Logger.e( e )
            FirebaseCrashlytics.getInstance().recordException( e )
        }
    }

    override fun onResume() {
        super.onResume()
        binding.cvQrScanner.resumeCameraPreview()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so the preview runs only while the fragment is resumed.
        binding.cvQrScanner.stopCameraPreview()
    }

    /**
     * 현재위치 권한 요청
     */
    private fun requestLocationPermission() {
        permissionManager.checkLocationPermission(object: PermissionIListener {
            override fun onPermissionDenied(deniedPermissions: ArrayList<String>?) {
                // A denial closes the host activity, so the screen cannot be used without location
                // permission.
                requireActivity().finish()
            }

            override fun onPermissionGranted() {
                locationManager.findLocation( requireContext(), object: ILocationListener {
                    // Loading and failure are ignored, and currentLocation keeps its previous
                    // value, which is null if no location was ever found.
                    override fun onLocationLoading() {

                    }

                    override fun onComplete(address: String?, location: Location) {
                        currentLocation = location
                    }

                    override fun onLoadingFail(status: Int) {

                    }
                })
            }
        })
    }


    override fun onDestroyView() {
        // Called before super so the binding is still reachable when the camera is stopped.
        binding.cvQrScanner.stopCamera()
        super.onDestroyView()
    }

    override fun onDestroy() {
        try {
            if (locationReceiver != null) {
                this.activity?.unregisterReceiver(locationReceiver)
                locationReceiver = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Clears the field even when unregistering throws, so it is never unregistered twice.
            locationReceiver = null
        }
        super.onDestroy()
    }

    companion object
}
