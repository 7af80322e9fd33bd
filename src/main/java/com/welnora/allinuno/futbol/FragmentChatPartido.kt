package com.welnora.allinuno.futbol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.welnora.allinuno.databinding.FragmentChatPartidoBinding

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [FragmentChatPartido.newInstance] factory method to
 * create an instance of this fragment.
 */
class FragmentChatPartido : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    private lateinit var binding : FragmentChatPartidoBinding

    /**
     * Declared but never assigned; reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var viewmodelpartido:DetallePartidoViewModel;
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
        // Inflate the layout for this fragment
        binding = FragmentChatPartidoBinding.inflate(inflater, container, false)
       return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Quita la vista de su contenedor padre
        (view.parent as? ViewGroup)?.removeView(view)
    }
    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            FragmentChatPartido().apply {
                arguments = Bundle().apply {
                }
            }
    }

}
