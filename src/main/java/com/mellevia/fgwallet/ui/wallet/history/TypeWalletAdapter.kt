/*
 * A spinner adapter over TypeWalletModel entries, each giving a title and either a local drawable
 * or an image URL. getView builds the closed spinner's view from toolbar_spiner_normal_layout, and
 * getDropDownView builds each open-list row from toolbar_spiner_layout. Both inflate a new binding
 * on every call and never reuse convertView. Both read typeWalletModels by position, so that list
 * must stay the one given to ArrayAdapter.
 */
package com.mellevia.fgwallet.ui.wallet.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.databinding.ToolbarSpinerLayoutBinding
import com.mellevia.fgwallet.databinding.ToolbarSpinerNormalLayoutBinding
import com.mellevia.fgwallet.model.history.TypeWalletModel
import com.mellevia.fgwallet.utils.GlideUtils

class TypeWalletAdapter(var ctx: Context, var resource: Int, var typeWalletModels: List<TypeWalletModel>) :
    ArrayAdapter<Any>(ctx, resource, typeWalletModels) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = DataBindingUtil.inflate<ToolbarSpinerNormalLayoutBinding>(
            LayoutInflater.from(ctx),
            R.layout.toolbar_spiner_normal_layout, parent, false
        )
        binding.spinerToolbarTitle.text = typeWalletModels[position].text
        // An empty imageUrl means the model's own drawable is shown; any other value is loaded as
        // a circular image through GlideUtils.
        if(typeWalletModels[position].imageUrl == ""){
            binding.icon.setImageDrawable(typeWalletModels[position].icon)
        }else{
            GlideUtils.displayCircleImage(ctx,binding.icon,typeWalletModels[position].imageUrl)
        }
        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ToolbarSpinerLayoutBinding>(
            LayoutInflater.from(ctx),
            R.layout.toolbar_spiner_layout, parent, false
        )
        binding.spinerToolbarTitle.text = typeWalletModels[position].text
        // Same icon choice as getView: an empty imageUrl uses the local drawable, otherwise the
        // URL is loaded as a circle.
        if(typeWalletModels[position].imageUrl == ""){
            binding.icon.setImageDrawable(typeWalletModels[position].icon)
        }else{
            GlideUtils.displayCircleImage(ctx,binding.icon,typeWalletModels[position].imageUrl)
        }
        // Only the last drop-down row hides spView. INVISIBLE keeps its space, so every row keeps
        // the same height.
        if(position == typeWalletModels.size - 1){
            binding.spView.visibility = View.INVISIBLE
        }
        return binding.root
    }
}
