/*
 * Greets the signed-in user by display name and offers a horizontally scrolling grid of avatar
 * images. When GridAdapter reports a tap through onImageClicked, the chosen image is put into the
 * preview ImageView.
 */
package com.welnora.allinuno

import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.Adaptadores.GridAdapter
import com.google.firebase.auth.FirebaseAuth

class RegistroAvatar : AppCompatActivity(), GridAdapter.OnImageClickListener{
    private var mAuth: FirebaseAuth = FirebaseAuth.getInstance()
    var tnombrehola:TextView? = null
    var btncontinuar:TextView? = null
    var imageView:ImageView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registro_avatar)
        tnombrehola = findViewById(R.id.tnombrehola)
        btncontinuar = findViewById(R.id.btncontinuar)
        imageView = findViewById(R.id.imageView)
        // Requires a signed-in user; the !! throws otherwise.
        tnombrehola!!.text = "Hola, " + mAuth.currentUser!!.displayName.toString().trim()
        // Tu lista de imágenes
        val imageList = listOf(
            R.mipmap.avatar1, R.mipmap.avatar11, R.mipmap.avatar3, R.mipmap.avatar12,
            R.mipmap.avatar5, R.mipmap.avatar13, R.mipmap.avatar7, R.mipmap.avatar14,
            R.mipmap.avatar9, R.mipmap.avatar15, R.mipmap.avatar2, R.mipmap.avatar12,
            R.mipmap.avatar4, R.mipmap.avatar14, R.mipmap.avatar6, R.mipmap.avatar16,
            R.mipmap.avatar8, R.mipmap.avatar18, R.mipmap.avatar10, R.mipmap.avatar20,
            R.mipmap.avatar21, R.mipmap.avatar22, R.mipmap.avatar23, R.mipmap.avatar24,
            R.mipmap.avatar25, R.mipmap.avatar26, R.mipmap.avatar27, R.mipmap.avatar28,
            R.mipmap.avatar29, R.mipmap.avatar30, R.mipmap.avatar31, R.mipmap.avatar32,
            R.mipmap.avatar33, R.mipmap.avatar34, R.mipmap.avatar35, R.mipmap.avatar36,
            R.mipmap.avatar37, R.mipmap.avatar38,
        )
        // The grid receives the images in list order; avatar12 and avatar14 each appear twice, so
        // each fills two cells.
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        // The grid has two rows, filled column by column and scrolled sideways, so the 38 entries
        // form 19 columns.
        recyclerView.layoutManager = GridLayoutManager(this,2,GridLayoutManager.HORIZONTAL,false)
        recyclerView.adapter = GridAdapter(imageList, this)

        btncontinuar!!.setOnClickListener {

        }
    }
    /**
     * The received Int goes straight to setImageResource, so it is treated as a drawable resource
     * id; the log only records it.
     */
    override fun onImageClicked(position: Int) {
        imageView!!.setImageResource(position)
        Log.d("MainActivity", "Image clicked at position: $position")
    }


}
