/*
 * Shows the saved favorite radios: consultarfavorito reads them from MiManagerDeSharedPreferences
 * and wraps them in AdaptadorRadio2 in "FAVORITO" mode. It then either fills the grid or shows the
 * empty-state layout. It runs while the view is built and again on every onStart, so changes made
 * while the fragment was hidden appear. The tcomenzar button navigates to RBuscarFragment.
 */
package com.welnora.allinuno.radio.ui.favoritos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.welnora.allinuno.Clases.MiManagerDeSharedPreferences
import com.welnora.allinuno.Clases.RadioObj
import com.welnora.allinuno.R
import com.welnora.allinuno.databinding.FragmentRfavoritoBinding
import com.welnora.allinuno.radio.AdaptadorRadio2
import java.util.ArrayList

class RFavoritoFragment : Fragment() {

    private var _binding: FragmentRfavoritoBinding? = null
    private var listaradios = ArrayList<RadioObj>()
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dashboardViewModel =
            ViewModelProvider(this).get(DashboardViewModel::class.java)

        _binding = FragmentRfavoritoBinding.inflate(inflater, container, false)
        val root: View = binding.root
        binding.tcomenzar.setOnClickListener {
            findNavController().navigate(R.id.action_RFavoritoFragment_to_RBuscarFragment)
        }
        consultarfavorito()



        return root
    }

    fun consultarfavorito() {
        val lista: ArrayList<RadioObj> = MiManagerDeSharedPreferences.obtenerLista(context)
        val adaptador = AdaptadorRadio2(requireContext(), lista, activity,"FAVORITO")
        // Exactly one of the two layouts stays visible; with an empty list the grid keeps whatever
        // adapter it already had.
        if (adaptador.count > 0) {
            binding.lyfavorito.visibility= View.GONE
            binding.lyfavoritolista.visibility= View.VISIBLE
            binding.gfavorito.adapter = adaptador
        }else{
            binding.lyfavoritolista.visibility= View.GONE
            binding.lyfavorito.visibility= View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view isn't held; binding then throws until the
        // next onCreateView.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        consultarfavorito()
    }
}
