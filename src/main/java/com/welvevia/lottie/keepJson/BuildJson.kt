/*
 * Builds hard-coded animation configuration objects and writes them to SDLog as JSON. Each builder
 * creates its own LottieJson, PictureJson or GroupJson and fills its item lists with fixed sizes,
 * ids and texts. It then serializes the object with a new Gson instance and logs the string. Only
 * buildToJson returns anything, and no state is shared between calls, so the builders can run in
 * any order. buildLove and buildRocket also parse their output back into a LottieJson and log the
 * result. runAll chains three of the builders.
 */
package com.welvevia.lottie.keepJson

import com.google.gson.Gson
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.common.SDLog

class BuildJson {

    /**
     * The empty constructor does nothing; every builder sits in the companion object and is called
     * without an instance.
     */
    constructor() {

    }

    companion object {

        /**
         * Runs buildLove, buildPictureJson and buildTeamWarJson in that order; each builds and
         * logs its own object, so the order only sets the order of the log output.
         */
        public fun runAll() {
            buildLove()
            buildPictureJson()
            buildTeamWarJson()
        }

        /**
         * Builds four horizontal groups with ids img_0 to img_3, each holding image-text children
         * of 180 by 180 with corner radius 90, and logs the resulting GroupJson.
         */
        fun buildTeamWarJson(){
            var json: GroupJson = GroupJson()
            var item: GroupLayoutItem? = null
            var list = ArrayList<GroupLayoutItem>()
            for (i in 0..3) {
                item = GroupLayoutItem()
                item!!.img_id = "img_${i}"



                // Created inside the outer loop, so every group gets its own child list instead of
                // sharing one.
                val list1 = ArrayList<ImageTextItem>()
                var item1: ImageTextItem? = null
                // The range 0..end is inclusive, so most groups get two children (j = 0, 1) while
                // group 1 gets three (j = 0, 1, 2), for 2 + 3 + 2 + 2 = 9 children in total.
                var end = 1;

                if(i == 1){
                    end = 2
                }

                for (j in 0..end) {
                    item1 = ImageTextItem()
                    // File names and texts restart at j = 0 in every group, so img_0.png and
                    // text_0 appear in all four groups.
                    item1!!.img_file = "img_${j}.png"
                    item1!!.img_corner_radius = 90
                    item1!!.font_bold = true
                    item1!!.text = "text_${j}"
                    item1!!.text_align = "center"
                    item1!!.text_img_padding = 4
                    item1!!.text_max_width = 180
                    item1!!.img_width = 180
                    item1!!.img_height = 180
                    list1.add(item1!!);

                }
                item.child = list1
                item!!.orientation = LottieOrientation.L_Horizontal
                list.add(item!!)
            }

            // The list is attached after the loop, so the GroupJson holds all four groups in index
            // order.
            json!!.list = list
            SDLog.i("TAG", "=======buildTeamWarJson===\n" + Gson().toJson(json))
        }

        /**
         * Sets only the geometry and font settings for two image slots and four image-text slots,
         * with no text or file names, and logs the result under tag TAG. buildLove uses the same
         * ids and sizes but also fills in content.
         */
        fun buildPictureJson() {
            val json = PictureJson()

            val item0 = ImageItem()
            item0.corner_radius = 90
            item0.img_width = 180
            item0.img_height = 180
            item0.img_id = "image_0"
            // The builder only appends, so imageList and textImageList must already exist when
            // PictureJson is constructed.
            json.imageList.add(item0)

            val item2 = ImageItem()
            item2.corner_radius = 90
            item2.img_width = 180
            item2.img_height = 180
            item2.img_id = "image_2"
            json.imageList.add(item2)

            val item1 = ImgTextItem()
            item1.font = "system"
            item1.font_size = 22
            item1.font_color = "FFFFFFFF"
            item1.font_bold = false
            item1.text_align_x = "center"
            item1.text_align_y = "center"
            item1.img_width = 195
            item1.img_height = 60
            item1.img_Id = "image_1"
            item1.max_len = 4
            json.textImageList.add(item1)

            val item3 = ImgTextItem()
            item3.font = "system"
            item3.font_size = 22
            item3.font_color = "FFFFFFFF"
            item3.font_bold = false
            item3.text_align_x = "center"
            item3.text_align_y = "center"
            item3.img_width = 195
            item3.img_height = 60
            item3.img_Id = "image_3"
            item3.max_len = 4
            json.textImageList.add(item3)

            // image_1 and image_3 share 195 by 60, size 22 and max_len 4, while image_4 (422 by
            // 90, size 40, bold) and image_5 (900 by 90, size 30) use max_len 0.
            val item4 = ImgTextItem()
            item4.font = "system"
            item4.font_size = 40
            item4.font_color = "FFFFFFFF"
            item4.font_bold = true
            item4.text_align_x = "center"
            item4.text_align_y = "center"
            item4.img_width = 422
            item4.img_height = 90
            item4.img_Id = "image_4"
            item4.max_len = 0
            json.textImageList.add(item4)

            val item5 = ImgTextItem()
            item5.font = "system"
            item5.font_size = 30
            item5.font_color = "FFFFFFFF"
            item5.font_bold = false
            item5.text_align_x = "center"
            item5.text_align_y = "center"
            item5.img_width = 900
            item5.img_height = 90
            item5.img_Id = "image_5"
            item5.max_len = 0
            json.textImageList.add(item5)

            SDLog.i("TAG", "" + Gson().toJson(json))
        }

        /**
         * Builds one full-screen effect of 750 by 1600 plus a ReplaceItem that fills its slots
         * with two images and four texts. It logs the JSON, then parses it back into a LottieJson
         * and logs that too.
         */
        public fun buildLove() {
            var json = LottieJson()


            val item = EffectionLottieItem()
            item.packageName = "appgift_30086_animation01";
            item.gravity = LottieGravity.full_Screen;
            item.height = 1600.0f
            item.width = 750.0f
            item.marginTop = 0.0f
            item.zIndex = 0

            var item1: ReplaceItem? = null
            var item3: ImageItem? = null
            var item2: ImgTextItem? = null

            var imgItemsIndex: java.util.ArrayList<ImageItem>
            var imgTextItemsIndex: java.util.ArrayList<ImgTextItem>
            json.list.add(item)
            item1 = ReplaceItem()
            // lottie_path is the same string as the effect item's packageName, so the replacement
            // set names the animation it targets.
            item1.lottie_path = "appgift_30086_animation01"
            imgItemsIndex = java.util.ArrayList<ImageItem>()


            // Images take the even ids image_0 and image_2, and text slots take image_1, image_3,
            // image_4 and image_5, so each id is used once across both lists. img_info pairs
            // image_0 with uid_0 and image_2 with uid_1.
            item3 = ImageItem()
            item3.corner_radius = 90
            item3.img_width = 180
            item3.img_height = 180
            item3.img_file = "img_0.png"
            item3.img_id = "image_0"
            item3.img_info = "uid_0"
            imgItemsIndex.add(item3)


            // A new ImageItem is assigned instead of changing the old one, because the first
            // instance is already in imgItemsIndex and mutating it would overwrite that entry.
            item3 = ImageItem()
            item3.corner_radius = 90
            item3.img_width = 180
            item3.img_height = 180
            item3.img_file = "img_2.png"
            item3.img_id = "image_2"
            item3.img_info = "uid_1"
            imgItemsIndex.add(item3)


            imgTextItemsIndex = java.util.ArrayList<ImgTextItem>()

            // The %_..._% tokens are stored as literal text; nothing in this class substitutes
            // them.
            item2 = ImgTextItem()
            item2.text = "%_USERNAME_0%"
            item2.font = "system"
            item2.font_size = 22
            item2.font_color = "FFFFFFFF"
            item2.font_bold = false
            item2.text_align_x = "center"
            item2.text_align_y = "center"
            item2.img_width = 195
            item2.img_height = 60
            item2.img_Id = "image_1"
            item2.img_file = "img_1.png"
            item2.max_len = 4
            imgTextItemsIndex.add(item2)


            item2 = ImgTextItem()
            item2.text = "%_USERNAME_1%"
            item2.font = "system"
            item2.font_size = 22
            item2.font_color = "FFFFFFFF"
            item2.font_bold = false
            item2.text_align_x = "center"
            item2.text_align_y = "center"
            item2.img_width = 195
            item2.img_height = 60
            item2.img_Id = "image_3"
            item2.img_file = "img_3.png"
            item2.max_len = 4
            imgTextItemsIndex.add(item2)


            item2 = ImgTextItem()
            item2.text = "%_CURRENT_TIME_0%"
            item2.font = "system"
            item2.font_size = 40
            item2.font_color = "FFFFFFFF"
            item2.font_bold = true
            item2.text_align_x = "center"
            item2.text_align_y = "center"
            item2.img_width = 422
            item2.img_height = 90
            item2.img_Id = "image_4"
            item2.img_file = "img_4.png"
            item2.max_len = 0
            imgTextItemsIndex.add(item2)

            item2 = ImgTextItem()
            // This is the only value not fixed in code: the app name is read from the string
            // resources each time the builder runs, and the %_CHANNELID_% token stays as text.
            item2.text = "我们在" + ResourceHelper.getString(R.string.app_name) + "房间ID：%_CHANNELID_%甜蜜牵手"
            item2.font = "system"
            item2.font_size = 30
            item2.font_color = "FFFFFFFF"
            item2.font_bold = false
            item2.text_align_x = "center"
            item2.text_align_y = "center"
            item2.img_width = 900
            item2.img_height = 90
            item2.img_Id = "image_5"
            item2.img_file = "img_5.png"
            item2.max_len = 0
            imgTextItemsIndex.add(item2)

            // The lists are attached only after all items are added; the add order sets the order
            // of the JSON arrays.
            item1.imgList = imgItemsIndex
            item1.imgTextList = imgTextItemsIndex
            json.replacInfo.add(item1)
            val gson = Gson()
            val json1 = gson.toJson(json)

            SDLog.d("buildLove", json1)


            // Parsing the string back runs Gson deserialization over the whole object graph; what
            // the second log line shows depends on LottieJson.toString.
            val fromJson = gson.fromJson<LottieJson>(json1, LottieJson::class.java!!)
            SDLog.d("buildLove", fromJson.toString())
        }



        /**
         * Stacks three effect layers, added with zIndex 3, 2 and 1, and adds a ReplaceItem for
         * animation01 that carries a TextItem list next to its image lists. It logs and
         * round-trips the result like buildLove.
         */
        public fun buildRocket() {
            var json = LottieJson()


            var item10 = EffectionLottieItem()
            item10.packageName = "appgift_30021_animation01"
            item10.gravity = LottieGravity.fullWidth_HorizonLeft_VerticalNavBarBelow
            item10.height = 1600.0f
            item10.width = 750.0f
            // marginTop may be negative; here it is -105.
            item10.marginTop = -105.0f
            item10.zIndex = 3
            json.list.add(item10)


            var item11 = EffectionLottieItem()
            item11.packageName = "appgift_30021_animation02"
            item11.gravity = LottieGravity.fullWidth_HorizonCenter_VerticalTop
            item11.height = 1600.0f
            item11.width = 750.0f
            item11.zIndex = 2
            json.list.add(item11)


            var item12 = EffectionLottieItem()
            item12.packageName = "appgift_30021_animation03"
            item12.gravity = LottieGravity.full_Screen
            // An explicit 0 equals the field default; other full_Screen layers here, except
            // buildLove's, leave the size unset.
            item12.height = 0.0f
            item12.width = 0.0f
            item12.zIndex = 1
            json.list.add(item12)

            json.totalTime = 10400

            var item2 = ReplaceItem()
            item2.lottie_path = "appgift_30021_animation01"
            var imgItemsIndex = ArrayList<ImageItem>()

            var item30 = ImageItem()
            // A radius of 50 is half of the 100 by 100 size, the same ratio as the 90 on the 180
            // slots elsewhere.
            item30.corner_radius = 50
            item30.img_width = 100
            item30.img_height = 100
            item30.img_file = "img_0.png"
            item30.img_id = "image_0"
            item30.img_info = "uid_0"
            imgItemsIndex.add(item30)



            var imgTextItemsIndex = ArrayList<ImgTextItem>()

            var item22 = ImgTextItem()
            item22.text = "用户名0：%_UIDNAME_0% 送 用户名1：%_UIDNAME_1_% 礼物名0：%_GIFTNAME_0_% . 数字的UID0: %_UID_0_% , 数字的UID1 :%_UID_1_% ,数字的房间号0：%_CID_0_%,  房间名0：%_CIDNAME_0_%"
            item22.font = "system"
            item22.font_size = 20
            item22.font_color = "FFFFFF88"
            item22.font_bold = false
            item22.text_align_x = "center"
            item22.text_align_y = "center"
            item22.img_width = 100
            item22.img_height = 100
            item22.img_Id = "image_0"
            item22.img_file = "img_0.png"
            item22.max_len = 4
            imgTextItemsIndex.add(item22)


            var textAray = ArrayList<TextItem>()
            var item23 = TextItem()
            item23.text = "用户名0：%_UIDNAME_0% 送 用户名1：%_UIDNAME_1_% 礼物名0：%_GIFTNAME_0_% . 数字的UID0: %_UID_0_% , 数字的UID1 :%_UID_1_% ,数字的房间号0：%_CID_0_%,  房间名0：%_CIDNAME_0_%"
            item23.text_org = "占位位字符"
            textAray.add(item23)





            item2.imgList = imgItemsIndex
            item2.imgTextList = imgTextItemsIndex

            item2.textList = textAray
            json.replacInfo.add(item2)

            val gson = Gson()
            val json1 = gson.toJson(json)
            SDLog.d("buildRocket", json1)


            val fromJson = gson.fromJson<LottieJson>(json1, LottieJson::class.java!!)
            SDLog.d("buildRocket", fromJson.toString())

        }


        /**
         * A single area-view layer of 640 by 600 with marginTop 33 and totalTime 6600, serialized
         * through buildToJson. The string is logged twice, once under buildToJson and once under
         * buildKIKOFLY.
         */
        public fun buildKIKOFLY() {
            var json = LottieJson()
            var item = EffectionLottieItem()

            item.packageName = "appgift_30026_animation"
            item.gravity = LottieGravity.areaView_HorizonCenter_VerticalNavBarBelow
            item.height = 600f
            item.width = 640f
            item.marginTop = 33f
            item.zIndex = 1

            json.list.add(item)
            json.totalTime = 6600

           SDLog.d("buildKIKOFLY", buildToJson(json));
        }

        /**
         * Same layout as buildKIKOFLY with a different package and totalTime 9400; setting
         * totalTime before adding the item does not change the output.
         */
        public fun muiceBox() {
            var json = LottieJson()
            var item = EffectionLottieItem()

            item.packageName = "appgift_30027_animation"
            item.gravity = LottieGravity.areaView_HorizonCenter_VerticalNavBarBelow
            item.height = 600f
            item.width = 640f
            item.marginTop = 33f
            item.zIndex = 1
            json.totalTime = 9400
            json.list.add(item)

           SDLog.d("muiceBox", buildToJson(json));
        }




        /**
         * Same single-layer pattern with 640 by 520, marginTop 71 and totalTime 8000.
         */
        public fun buildDiamond() {
            var json = LottieJson()
            var item = EffectionLottieItem()

            item.packageName = "appgift_30028_animation"
            item.gravity = LottieGravity.areaView_HorizonCenter_VerticalNavBarBelow
            item.height = 520f
            item.width = 640f
            item.marginTop = 71f
            item.zIndex = 1
            json.list.add(item)
            json.totalTime = 8000
           SDLog.d("buildDiamond", buildToJson(json));
        }

        /**
         * Three layers are added in descending zIndex order 3, 2, 1. The third reuses package
         * animation01 from the first as a full_Screen layer with its size left at the 0 default.
         */
        public fun buildFlowerFullMoon() {
            var json = LottieJson()
            var item = EffectionLottieItem()
            var item1 = EffectionLottieItem()
            var item2 = EffectionLottieItem()

            item.packageName = "appgift_30029_animation01"
            item.gravity = LottieGravity.fullWidth_HorizonCenter_VerticalBottom
            item.height = 1509f
            item.width = 750f
            item.zIndex = 3

            item1.packageName = "appgift_30029_animation02"
            item1.gravity = LottieGravity.fullWidth_HorizonCenter_VerticalTop
            item1.height = 1509f
            item1.width = 750f
            item1.zIndex = 2

            item2.packageName = "appgift_30029_animation01"
            item2.gravity = LottieGravity.full_Screen
            item2.zIndex = 1
            json.list.add(item)
            json.list.add(item1)
            json.list.add(item2)

            json.totalTime = 15000
           SDLog.d("buildFlowerFullMoon", buildToJson(json));
        }


        /**
         * Four layers are added with zIndex 4 down to 1: heights 1600 and 1334, then one with
         * marginTop -137, then an unsized full_Screen layer. totalTime is 13000.
         */
        public fun buildMeteorRain() {
            var json = LottieJson()
            var item0 = EffectionLottieItem()
            var item1 = EffectionLottieItem()
            var item2 = EffectionLottieItem()
            var item3 = EffectionLottieItem()

            item0.packageName = "appgift_30030_animation01"
            item0.gravity = LottieGravity.fullWidth_HorizonCenter_VerticalBottom
            item0.height = 1600f
            item0.width = 750f
            item0.zIndex = 4

            item1.packageName = "appgift_30030_animation02"
            item1.gravity = LottieGravity.fullWidth_HorizonCenter_VerticalTop
            item1.height = 1334f
            item1.width = 750f
            item1.zIndex = 3

            item2.packageName = "appgift_30030_animation03"
            item2.gravity = LottieGravity.fullWidth_HorizonLeft_VerticalNavBarBelow
            item2.marginTop = -137f
            item2.width = 750f
            item2.height = 1600f
            item2.zIndex = 2


            item3.packageName = "appgift_30030_animation04"
            item3.gravity = LottieGravity.full_Screen
            item3.zIndex = 1

            json.list.add(item0)
            json.list.add(item1)
            json.list.add(item2)
            json.list.add(item3)
            json.totalTime = 13000

           SDLog.d("buildMeteorRain", buildToJson(json));
        }


        /**
         * Both layers use package appgift_30035_animation01: one at zIndex 2 with marginTop -94
         * and size 750 by 1600, one full_Screen at zIndex 1 with the default size. totalTime is
         * 9200.
         */
        fun buildKaimendaji() {
            var json = LottieJson()
            var item = EffectionLottieItem()
            var item2 = EffectionLottieItem()

            item.packageName = "appgift_30035_animation01"
            item.gravity = LottieGravity.fullWidth_HorizonLeft_VerticalNavBarBelow
            item.marginTop = -94f
            item.height = 1600f
            item.width = 750f
            item.zIndex = 2

            item2.packageName = "appgift_30035_animation01"
            item2.gravity = LottieGravity.full_Screen
            item2.zIndex = 1

            json.list.add(item)
            json.list.add(item2)
            json.totalTime = 9200

           SDLog.d("buildKaimendaji", buildToJson(json));
        }



        /**
         * Serializes with a new Gson instance, logs under tag buildToJson and returns the same
         * string so the calling builder can log it again.
         */
        private fun buildToJson(myJsonObject: LottieJson): String {
            val gson = Gson()
            val json1 = gson.toJson(myJsonObject)
           SDLog.d("buildToJson", json1);
            return json1;
        }
    }
}
