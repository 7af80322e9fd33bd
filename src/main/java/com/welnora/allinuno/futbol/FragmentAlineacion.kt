/*
 * Shows a match's lineup as a web page: after the view is created, it reads the match document
 * from the host activity's id and loads its ALINEACIONWEB URL into a WebView.
 */
package com.welnora.allinuno.futbol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.firebase.firestore.FirebaseFirestore
import com.welnora.allinuno.databinding.FragmentAlineacionBinding

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [FragmentAlineacion.newInstance] factory method to
 * create an instance of this fragment.
 */
class FragmentAlineacion : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding : FragmentAlineacionBinding
    private lateinit var imgbanalineacion : ImageView
    private lateinit var viewmodelpartido:DetallePartidoViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAlineacionBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // JavaScript is enabled, and with a plain WebViewClient, links load inside this WebView
        // instead of opening an external browser.
        binding.webali.settings.javaScriptEnabled = true
        binding.webali.webViewClient = WebViewClient()
        // The match's ALINEACIONWEB, read as FragmentPartidoDetalle reads it; a match without one leaves the tab blank.
        FirebaseFirestore.getInstance().collection("PARTIDOSFUTBOL").document((activity as DetallePartidoNuevo).getidpartido())
            .get().addOnSuccessListener {
                it.data?.get("ALINEACIONWEB")?.let { url -> binding.webali.loadUrl(url.toString()) }
            }
    }
    private fun cargarImagen(url: String,imagen:ImageView) {


    }
    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            FragmentAlineacion().apply {
                arguments = Bundle().apply {
                }
            }
    }

}
