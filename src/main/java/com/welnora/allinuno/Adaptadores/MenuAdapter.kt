/*
 * Binds the menu modules to cards that show a name, a detail line and an image loaded with Glide.
 * A tap on a card opens a screen chosen by the module's categoria string. A long press slides the
 * card off and fades it, removes it from its parent, and stores "N" for that module name in the
 * "modulos" preferences. Holders are recycled, so bind first undoes any earlier long press: it
 * cancels a running animation, puts the card back at its remembered index, and resets its offsets
 * and alpha.
 */
package com.welnora.allinuno.Adaptadores

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.Clases.MenuO
import com.welnora.allinuno.JUEGOS
import com.welnora.allinuno.Manga.Manga
import com.welnora.allinuno.Navegador
import com.welnora.allinuno.R
import com.welnora.allinuno.SubMenu
import com.welnora.allinuno.Television
import com.welnora.allinuno.Update
import com.welnora.allinuno.cinema.PELICULAS
import com.welnora.allinuno.futbol.FutbolOnline
import com.welnora.allinuno.radio.Radio
import com.bumptech.glide.Glide

/**
 * context is used to start every activity and to open the preferences. Activities are started with
 * FLAG_ACTIVITY_NEW_TASK, so context need not be an Activity.
 */
class MenuAdapter(
    var modulos: List<MenuO>,
    var context: Context
) :
    RecyclerView.Adapter<MenuAdapter.ModuloViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuloViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item, parent, false)
        return ModuloViewHolder(view)
    }

    override fun onBindViewHolder(holder: ModuloViewHolder, position: Int) {
        val modulo = modulos[position]
        holder.bind(modulo)
    }

    override fun getItemCount() = modulos.size

    inner class ModuloViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tarjeta: LinearLayout = itemView.findViewById(R.id.litem)
        /**
         * Records the card's slot inside lysuperior once, when the holder is created. After a long
         * press has removed the card, bind uses this index to put it back in the same place.
         */
        private val indiceTarjeta =
            itemView.findViewById<LinearLayout>(R.id.lysuperior).indexOfChild(tarjeta)
        private var animacion: AnimatorSet? = null

        fun bind(modulo: MenuO) {
            // Cancelling an AnimatorSet also calls onAnimationEnd on its listeners, so a card
            // still animating out is removed at this point. That is why the reattach check further
            // down must come after this call.
            animacion?.cancel()
            animacion = null
            itemView.findViewById<TextView>(R.id.tnombre).text = modulo.nombre
            itemView.findViewById<TextView>(R.id.tdetalle).text = modulo.detalle
            val cardView: View = tarjeta
            val lysuperior = itemView.findViewById<LinearLayout>(R.id.lysuperior)
            val lysup = tarjeta
            // A null parent means an earlier long press removed the card from lysuperior, and this
            // recycled row has to show it again.
            if (cardView.parent == null) {
                lysuperior.addView(cardView, indiceTarjeta)
            }
            // The long-press animation leaves the card shifted and transparent. Resetting these
            // values makes the recycled row fully visible again.
            cardView.translationX = 0f
            cardView.translationY = 0f
            cardView.alpha = 1f

            // Routing is by exact, case-sensitive match on categoria. "ITEMS" passes the module id
            // to SubMenu, "NAVEGADOR" passes the url to Navegador, and the other known categories
            // start their activity with no extras.
            lysup.setOnClickListener {
                Log.e("MENU", "" + modulo.nombre)
                if (modulo.categoria.isNullOrBlank()) {
                    // A null or blank categoria opens Update with the module id under "menu".
                    val intent = Intent(context, Update::class.java)
                    intent.putExtra("menu", modulo.id)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    when (modulo.categoria) {
                        "ITEMS" -> {
                            val intent = Intent(context, SubMenu::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("id", modulo.id)
                            context.startActivity(intent)
                        }

                        "DIRECTO" -> {
                            // Hands modulo.url to whatever app handles ACTION_VIEW for that URI,
                            // instead of opening a screen of this app.
                            val browserIntent = Intent()
                            browserIntent.action = Intent.ACTION_VIEW
                            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            browserIntent.data = Uri.parse(modulo.url)
                            context.startActivity(browserIntent)
                        }

                        "FUTBOL" -> {
                            val intent = Intent(context, FutbolOnline::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        }

                        "NAVEGADOR" -> {
                            val navegadorIntent = Intent(context, Navegador::class.java)
                            navegadorIntent.putExtra("url", modulo.url)
                            navegadorIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(navegadorIntent)
                        }

                        "RADIO" -> {
                            val navegadorIntent = Intent(context, Radio::class.java)
                            navegadorIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(navegadorIntent)
                        }

                        "TV" -> {
                            val intent = Intent(context, Television::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        }

                        "PELICULAS" -> {
                            val intent = Intent(context, PELICULAS::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        }

                        "MANGA" -> {
                            val intent = Intent(context, Manga::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        }

                        "JUEGOS" -> {
                            val intent = Intent(context, JUEGOS::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        }

                        else -> {
                            // Any category not listed above is handled like a blank one and opens
                            // Update with the module id.
                            val intent = Intent(context, Update::class.java)
                            intent.putExtra("menu", modulo.id)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        }
                    }
                }
            }

            val preferences: SharedPreferences =
                context.getSharedPreferences("modulos", Context.MODE_PRIVATE)
            // Long press animates the item away and marks the module as hidden
            lysup.setOnLongClickListener {
                // Each animator moves the card up and to the left by its own measured width and
                // height. For a card 300 px wide and 120 px tall it ends at (-300, -120) while
                // alpha drops from 1 to 0, all over 500 ms.
                val translationX =
                    ObjectAnimator.ofFloat(lysup, "translationX", 0f, -lysup.width.toFloat())
                val translationY =
                    ObjectAnimator.ofFloat(lysup, "translationY", 0f, -lysup.height.toFloat())
                val alpha = ObjectAnimator.ofFloat(lysup, "alpha", 1f, 0f)

                translationX.duration = 500
                translationY.duration = 500
                alpha.duration = 500

                val animatorSet = AnimatorSet()
                animatorSet.playTogether(translationX, translationY, alpha)

                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Removing the card after the animation frees its space in the row. bind
                        // adds it back if this holder is reused.
                        lysuperior.removeView(
                            cardView
                        )
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })

                // Kept so the next bind of this holder can cancel the animation before it reuses
                // the card.
                animacion = animatorSet
                animatorSet.start()

                // The preference is written as soon as the long press starts, not when the
                // animation ends. apply() saves it in the background. The key is the module's
                // nombre, so modules with the same name share one entry.
                val editor = preferences.edit()
                editor.putString(modulo.nombre, "N")
                editor.apply()

                // Returning true consumes the long press, so the click listener does not also fire
                // when the finger lifts.
                true
            }

            val imageView = itemView.findViewById<ImageView>(R.id.image)
            // The image is loaded from modulo.imagen on every bind, which replaces whatever image
            // the recycled view showed before.
            Glide.with(itemView.context)
                .load(modulo.imagen)
                .into(imageView)
        }
    }
}
