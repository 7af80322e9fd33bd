/*
 * Shows, in a bottom sheet, the servers stored under the "LINKS" key of the given Partido's
 * servidores, through AdaptadorReciclerLinks. The match must be handed in with setCampo before the
 * sheet creates its view. An empty list shows the no-servers message.
 */
package com.welnora.allinuno.qatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnora.allinuno.Adaptadores.AdaptadorReciclerLinks
import com.welnora.allinuno.Clases.Partido
import com.welnora.allinuno.Clases.Servidores
import com.welnora.allinuno.databinding.ModalserversfutbolBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet with the match's streaming servers (its "LINKS"); each one opens the player.
 */
class ModalBottomMundial : BottomSheetDialogFragment() {
    /**
     * Set only through setCampo; it is null until then.
     */
    private var partido: Partido? = null

    fun setCampo(partido: Partido) {
        this.partido = partido
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ModalserversfutbolBinding.inflate(inflater, container, false)
        // Without a match, or before its links have loaded, the list is empty.
        val links = ArrayList<Servidores>(partido?.servidores?.get("LINKS") ?: emptyList())
        // The "A vs B" header is written only when the match has a first team.
        if (partido?.equipo1 != null) {
            binding.textView33.text = "${partido!!.equipo1} vs ${partido!!.equipo2}"
        }
        // Nothing loads here, so the loading indicator is hidden at once.
        binding.cargaserver.visibility = View.GONE
        // The message shows only when there are no links.
        binding.textView50.visibility = if (links.isEmpty()) View.VISIBLE else View.GONE
        binding.reciclerserver.layoutManager = LinearLayoutManager(context)
        binding.reciclerserver.adapter = AdaptadorReciclerLinks(links, requireContext(), requireActivity())
        return binding.root
    }
}
