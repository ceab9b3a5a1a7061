/*
 * Shows ATM locations as pins on a Google map inside the main menu shell. initView shows a loading
 * frame and asks the nested SupportMapFragment for its map asynchronously. onMapReady hides that
 * frame, keeps the map and, when a network is available, fetches the ATM list. The response is
 * turned into one marker per ATM, and the camera is then moved. onDestroyView removes the nested
 * map fragment before the base class tears down the view.
 */
package com.mellevia.fgwallet.ui.atm

import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.FragmentAtmMapBinding
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.model.atm.AtmModel
import com.mellevia.fgwallet.showDialogError
import com.mellevia.fgwallet.ui.wallet.menu.MainMenuFragment

class AtmMapFragment : MainMenuFragment<FragmentAtmMapBinding>(), OnMapReadyCallback {

    /**
     * Stays null until onMapReady runs, so a list that arrives with no map is ignored.
     */
    private var googleMap: GoogleMap? = null

    override fun getLayoutId(): Int = R.layout.fragment_atm_map

    override fun initView() {
        toolbar().binding?.iconBell?.visibility = View.GONE
        // If the map fragment is missing or is of another type, the cast throws. The exception is
        // printed, and the loading frame then stays visible because onMapReady never runs.
        try {
            getBinding()?.frameLoading?.frameLoading?.visibility = View.VISIBLE
            (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initData() {}

    override fun onMapReady(map: GoogleMap) {
        getBinding()?.frameLoading?.frameLoading?.visibility = View.GONE
        this.googleMap = map
        getListAtm()
    }

    /**
     * Without a network nothing is requested and no error is shown. The subscription is handed to
     * addRequest.
     */
    private fun getListAtm() {
        if (isNetwork()) {
            addRequest(
                WalletApi.getListAtm().ioMain(object : OnDataServerListener<ArrayList<AtmModel>> {
                    override fun onLoading() {
                        startLoadingDialog()
                    }

                    override fun onDismissLoading() {
                        dismissLoadingDialog()
                    }

                    override fun onError(errorMessage: ErrorMessage) {
                        activity.showDialogError(errorMessage)
                    }

                    // The result is dropped when the map is not set.
                    override fun onResponseData(it: ArrayList<AtmModel>) {
                        if (googleMap != null) {
                            setUpGoogleMap(it)
                        }
                    }

                })
            )
        }
    }

    /**
     * A single MarkerOptions is reused. addMarker takes its state at each call, so each pin gets
     * that pass's values. After the loop, marker.position holds the last entry's coordinates. An
     * empty list adds no pins and leaves the camera where it is.
     */
    private fun setUpGoogleMap(list: ArrayList<AtmModel>) {
        val marker = MarkerOptions()
        if (list.isNotEmpty()) {
            for (i in list.indices) {
                marker.title(list[i].address)
                marker.snippet(list[i].name)
                // Latitude and longitude must be non-null, because the !! operator throws on null.
                marker.position(
                    LatLng(
                        list[i].location.latitude!!.toDouble(),
                        list[i].location.longitude!!.toDouble()
                    )
                )
                // Entries with srsfc set to false get a blue pin, and the others get the default
                // pin.
                if (!list[i].srsfc) {
                    marker.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE))
                } else {
                    marker.icon(BitmapDescriptorFactory.defaultMarker())
                }
                googleMap?.addMarker(marker)
            }
            // Turns off the map toolbar that otherwise appears when a marker is tapped.
            googleMap?.uiSettings?.isMapToolbarEnabled = false
            // Center the camera on the last added ATM
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, 4.2F))
        }
    }

    /**
     * The nested map fragment is removed in its own transaction. A failure there is printed, and
     * super.onDestroyView still runs.
     */
    override fun onDestroyView() {
        try {
            childFragmentManager.findFragmentById(R.id.map)?.let {
                val fm = childFragmentManager.beginTransaction()
                fm.remove(it)
                fm.commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }
}
