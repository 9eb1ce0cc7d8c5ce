/*
 * Shows a community-guidelines prompt with a guidelines link, two forum buttons and a back button.
 * Every screen it opens receives the "which_btn" extra that this activity got, unchanged. Back
 * always opens HelpActivity and sets the stored email fragment to "1". Extra values are added only
 * when no email is stored. Fonts come from app resources, with bold style requested on top for
 * headings and buttons.
 */
package com.priteza.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.priteza.R
import com.priteza.storage.SkiddoStroage

class CommunityGuideLinesInput : Activity() {

    lateinit var  tv_question: TextView
    lateinit var  tv_ask: TextView
    lateinit var  tv_community_guidelines: TextView
    lateinit var  btn_ask_in_forum: Button
    lateinit var  btn_whats_new: Button
    lateinit var  btn_back: ImageButton

    var which_btn:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.community_guideline_accept_decline_layout)
        val font = ResourcesCompat.getFont(this, R.font.app_font)
        val font1 = ResourcesCompat.getFont(this, R.font.app_font_bold)
        tv_question = findViewById(R.id.tv_question)
        tv_ask = findViewById(R.id.tv_ask)
        tv_community_guidelines = findViewById(R.id.tv_community_guidelines)
        btn_ask_in_forum = findViewById(R.id.btn_ask_in_forum)
        btn_whats_new = findViewById(R.id.btn_whats_new)
        btn_back = findViewById(R.id.btn_back)

        tv_question.typeface=font1
        // Requests a bold style on top of the bold font resource. Later views reuse this resulting
        // typeface as their base.
        tv_question.setTypeface(tv_question.typeface, Typeface.BOLD)
        tv_ask.typeface=font
        tv_ask.typeface=Typeface.create(tv_ask.typeface,Typeface.NORMAL)
        tv_community_guidelines.typeface=font1
        // The base is tv_question's typeface (font1 with bold), not tv_community_guidelines' own;
        // btn_whats_new below is styled the same way.
        tv_community_guidelines.setTypeface(tv_question.typeface,Typeface.BOLD)
        btn_ask_in_forum.typeface=font1
        btn_ask_in_forum.typeface=font1
        btn_whats_new.setTypeface(tv_question.typeface,Typeface.BOLD)
        btn_whats_new.setTypeface(tv_question.typeface,Typeface.BOLD)
        // Read once here. If the extra is missing this is null, and the null is passed on as-is in
        // every intent this screen builds.
        which_btn = intent.getStringExtra("which_btn")

        tv_community_guidelines.setOnClickListener {
            gotoSeeWebViewActivity()
        }

        btn_ask_in_forum.setOnClickListener {
            gotoWebViewActivity()
        }

        // Both forum buttons send the same intent, with only the received which_btn, so the target
        // cannot tell which button was tapped.
        btn_whats_new.setOnClickListener { gotoWebViewActivity() }

        btn_back.setOnClickListener {
            // Kotlin's nullable String.equals returns false for a null email, so a null or empty
            // stored email takes the else branch. That branch adds which_btn and a fixed
            // "which_btn2" value to the intent.
            if(!SkiddoStroage.getEmail().equals("", ignoreCase = true) && SkiddoStroage.getEmail()!=null){
                val intent = Intent(this@CommunityGuideLinesInput, HelpActivity::class.java)
                SkiddoStroage.setEmailFragment("1")
                startActivity(intent)
            }else{
                val intent = Intent(this@CommunityGuideLinesInput, HelpActivity::class.java)
                intent.putExtra("which_btn",which_btn)
                intent.putExtra("which_btn2","click _for_email")
                SkiddoStroage.setEmailFragment("1")
                startActivity(intent)
            }

        }
    }

    private fun gotoWebViewActivity(){
        val intent=Intent(this@CommunityGuideLinesInput, WebViewActivity::class.java)
        intent.putExtra("which_btn",which_btn)
        startActivity(intent)
    }

    private fun gotoSeeWebViewActivity(){
        val intent=Intent(this@CommunityGuideLinesInput, SeeGuidelinesWebViewActivity::class.java)
        intent.putExtra("which_btn",which_btn)
        startActivity(intent)
    }

}
