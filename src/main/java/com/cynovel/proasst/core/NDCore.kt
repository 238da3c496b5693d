/*
 * Static helpers shared across screens: reading an integer from a text field, formatting counts,
 * opening links in a browser or the in-app web screen, turning a JSON object into a Post, and
 * opening a Post. showPostActivity ties several of these together: it records a hit through
 * postHit, then picks a screen from the post's type and first link and passes the Post along in a
 * Bundle.
 */
package com.cynovel.proasst.core

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import com.cynovel.proasst.R
import com.cynovel.proasst.http.NDVolley
import com.cynovel.proasst.models.Post
import com.cynovel.proasst.ui.ActPostText
import com.cynovel.proasst.ui.ActPostWeb
import com.cynovel.proasst.ui.ActWeb
import java.text.DecimalFormat
import org.json.JSONException
import org.json.JSONObject

class NDCore {
    companion object {

        /**
         * Null or empty input gives 0; any other text goes through toInt, which throws
         * NumberFormatException unless the text is a plain integer.
         */
        fun getIntFromEditText(editText: EditText?): Int {
            return if (editText != null && !TextUtils.isEmpty(editText.text.toString())) {
                editText.text.toString().toInt()
            } else 0
        }

        fun getFormattedNumber(num: Int): String {
            // Grouping follows the pattern's separators, and the symbols come from the default
            // locale.
            val decimalFormat = DecimalFormat("#,##,##0")
            return decimalFormat.format(num)
        }

        fun openInWebBrowser(context: Context, mUrl: String) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage(R.string.download_matdatyadi_instruction)
            // The link opens only once the user taps the positive button; wrapping the view intent
            // in a chooser lets the user pick which app handles the URL.
            builder.setPositiveButton(R.string.select_browser) { _, _ ->
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(mUrl)
                context.startActivity(Intent.createChooser(intent, "Select browser..."))
            }
            builder.setNegativeButton("Cancel") { dialogInterface, _ -> dialogInterface.dismiss() }
            builder.show()
        }

        fun showWeb(context: Context, url: String) {
            val intent = Intent(context, ActWeb::class.java)
            val bundle = Bundle()
            // The URL goes in under the key "URL".
            bundle.putString("URL", url)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * getInt and getString throw JSONException when a key is missing or of the wrong type, so
         * one absent field fails the whole parse.
         */
        @Throws(JSONException::class)
        fun parsePostFromJSON(jo: JSONObject) = Post().apply{
            id = jo.getInt("Id")
            categoryID = jo.getInt("CategoryID")
            adminID = jo.getInt("AdminID")
            adminName = jo.getString("AdminName")
            adminPic = jo.getString("AdminPic")
            title = jo.getString("Title")
            description = jo.getString("Description")
            category = jo.getString("Category")
            post_Type = jo.getString("Post_Type")
            hit = jo.getInt("Hit")
            add_Date = jo.getString("Add_Date")
            // Only the link fields turn each literal backslash-slash pair into a plain slash.
            ico_Link = jo.getString("Ico_Link").replace("\\/", "/")
            img_Link = jo.getString("Img_Link").replace("\\/", "/")
            link1 = jo.getString("Link1").replace("\\/", "/")
            link2 = jo.getString("Link2").replace("\\/", "/")
            linkLabel1 = jo.getString("LinkLabel1")
            linkLabel2 = jo.getString("LinkLabel2")
            featured = jo.getInt("Featured")
            tag = jo.getString("Tag")
        }

        fun postHit(id: Int) {
            // Both callbacks passed are empty, so the reply or failure is ignored and the call
            // returns at once.
            NDVolley("https://api.example/EduLinksAPI_v4/PostHit_v2.php", {
            }, {
            }).POST(
                "postID" to id.toString()
            )
        }


        fun showPostActivity(context: Context, post: Post) {
            // The hit is recorded before branching, so it counts even when the link opens in an
            // outside app.
            postHit(post.id)
            val intent: Intent
            // Needs a two-character type that contains P, such as "PT" or "AP"; "P" alone or "PTX"
            // falls to the link branch.
            if (post.post_Type.contains("P") && post.post_Type.length == 2) {
                intent = Intent(context, ActPostText::class.java)
            } else {
                // "youtu" matches both youtube.com and youtu.be links; these go to an outside app
                // through a chooser, and no Post data is passed.
                if (post.link1.contains("play.google.com") || post.link1.contains("youtu")) {
                    context.startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(post.link1)), "Choose App"))
                    return
                }
                intent = Intent(context, ActPostWeb::class.java)
            }
            val bundle = Bundle()
            // putSerializable needs Post to be Serializable, and the key is "PostData".
            bundle.putSerializable("PostData", post)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
