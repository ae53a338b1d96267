/*
 * Runs a focus timer screen as a small state machine over FocusStatusType: the home view starts a
 * run, the running view counts time, and a run ends in a complete view or a quit view whose
 * buttons lead home or restart. HomeScreen owns all the state. A java.util.Timer inside a
 * DisposableEffect moves the time value once a second while the playing flag is true, and a
 * snapshotFlow reports each status change to the caller. Entering the complete view appends a
 * record to a list kept in MMKV. TomatoView, opened in a bottom sheet from the home view, edits
 * target minutes, timer mode and tag, and hands each change back through onResult, which
 * HomeScreen applies at once.
 */
package com.example.module_hzd_chicken.page

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Slider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.example.module_hzd_chicken.R
import com.example.module_hzd_chicken.utils.ChickenTimeData
import com.example.module_hzd_chicken.utils.FocusStatusType
import com.example.module_hzd_chicken.utils.KEY_FOCUS_TIME
import com.example.module_hzd_chicken.utils.TagType
import com.example.module_hzd_chicken.utils.TimeType
import com.example.module_hzd_chicken.utils.TimeUtils
import com.example.module_hzd_chicken.utils.noRippleClickable
import com.example.module_hzd_chicken.utils.SlideToDismissButton
import com.example.module_ui_compose.view.BannerAdView
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.Timer
import java.util.TimerTask
import kotlin.math.roundToInt

/**
 * Every action sets focusStatusType and isTimePlaying together: both ways into RUNNING set the
 * flag true, and both ways out of RUNNING (the countdown reaching zero and onQuit) set it false,
 * which re-keys the timer effect and stops the ticks. The when over focusStatusType picks which
 * view is laid out, and any status other than COMPLETE, QUIT or RUNNING shows the home view.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    onStatus: (FocusStatusType) -> Unit,
) {

    // The sheet flag, timer type, tag and target use rememberSaveable, so they survive a
    // configuration change. The running flag, elapsed value and status use plain remember, so they
    // start over; the elapsed value starts from the saved type, like the reset buttons.
    var openBottomSheet by rememberSaveable { mutableStateOf(false) }
    // skipPartiallyExpanded = false lets the sheet rest at a partly open height as well as fully
    // open.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    )
    var isTimePlaying by remember { mutableStateOf(false) }
    // 正计时 or 倒计时
    var type by rememberSaveable { mutableStateOf("正计时") }
    var tag by rememberSaveable { mutableStateOf("专注") }
    // Target in milliseconds. The default 60 * 60 * 1000 = 3,600,000 ms is 60 minutes, which the
    // sheet shows as a slider value of 60.
    var targetTimeValue by rememberSaveable { mutableStateOf(60 * 60 * 1000L) }
    var currentTimeValue by remember { mutableStateOf(if (type == "正计时") 0L else targetTimeValue) }
    var focusStatusType by remember { mutableStateOf(FocusStatusType.FOCUS_STATUS_INIT) }

    // 状态变化时回调外部
    // 用 snapshotFlow 监听状态流，仅在状态改变时触发副作用
    LaunchedEffect(Unit) {
        // snapshotFlow emits the current value as soon as collection begins, so onStatus first
        // receives FOCUS_STATUS_INIT, and distinctUntilChanged drops writes of an equal status.
        // Because the effect is keyed on Unit, this collector starts once and keeps calling the
        // onStatus captured at first composition.
        snapshotFlow { focusStatusType }
            .distinctUntilChanged()
            .collectLatest { status ->
                onStatus(status)
            }
    }

    // Keyed on isTimePlaying, so each flip disposes the previous Timer and builds a new one, and
    // at most one schedule runs at a time. When the flag is false a Timer is still created, but
    // nothing is scheduled on it and onDispose cancels it.
    DisposableEffect(isTimePlaying) {
        val timer = Timer()
        var task: TimerTask? = null
        if (isTimePlaying) {
            // 每秒更新一次计时，倒计时结束后进入完成状态
            task = object : TimerTask() {
                // run() executes on the Timer's own background thread, not the main thread, and
                // writes the Compose state from there.
                override fun run() {
                    // Any type other than the count-up string counts down. Count-up has no end of
                    // its own; only onQuit stops it.
                    if (type == "正计时") {
                        currentTimeValue += 1000
                    } else {
                        currentTimeValue -= 1000
                        // Worked example: with a 1-minute target of 60,000 ms, the 60th tick
                        // reaches 0 and ends the run. A 0-minute target drops to -1000 on the
                        // first tick, is clamped to 0, and completes after one second. Setting
                        // isTimePlaying to false re-keys this effect, and its onDispose cancels
                        // this Timer.
                        if (currentTimeValue <= 0) {
                            currentTimeValue = 0
                            focusStatusType = FocusStatusType.FOCUS_STATUS_COMPLETE
                            isTimePlaying = false
                        }
                    }
                }
            }
            // The first tick comes one second after start, so each shown second is a whole one.
            timer.schedule(task, 1000, 1000)
        } else {
            task?.cancel()
        }

        // Runs both when isTimePlaying changes and when HomeScreen leaves composition, so no tick
        // outlives the screen.
        onDispose {
            timer.cancel()
            task?.cancel()
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
    ) {

        // Each line takes references from its own createRefs call, and each branch of the when
        // below constrains only its own references.
        val (titleBg, icSetting, content1, btnKs) = createRefs()
        val (content2, btnStatusRefresh) = createRefs()
        val (imgComplete, contentComplete) = createRefs()
        val (imgAbandoned, contentAbandoned) = createRefs()

        when (focusStatusType) {
            FocusStatusType.FOCUS_STATUS_COMPLETE -> {

                // Long division truncates: a count-up run stopped at 125,000 ms gives 125000 / 60
                // / 1000 = 2 minutes. A countdown reaches this state only when a tick hits 0, so
                // it counts the full target.
                val minutes = if (type == "正计时") {
                    // 正计时
                    currentTimeValue / 60 / 1000
                } else {
                    // 倒计时
                    targetTimeValue / 60 / 1000
                }

                // The record list lives under KEY_FOCUS_TIME. Each entry holds a date string
                // from TimeUtils and a duration in milliseconds. It is written once on entering
                // this state, not on each recomposition.
                LaunchedEffect(Unit) {
                    // Read-modify-write of the whole list: the saved list is loaded, one record is
                    // appended, and the full list is written back under the same key. Leaving
                    // COMPLETE removes this effect, so a later entry into COMPLETE appends another
                    // record.
                    val list = MmkvUtils.getList(KEY_FOCUS_TIME, ChickenTimeData::class.java)
                    val currentTime = System.currentTimeMillis()
                    // The stored duration is rebuilt from whole minutes, so the 125,000 ms example
                    // is saved as 2 * 60 * 1000 = 120,000 ms, and a run under one minute saves 0.
                    val timeRecord = ChickenTimeData(TimeUtils.dateString(currentTime), minutes * 60 * 1000)
                    list.add(timeRecord)
                    MmkvUtils.saveList(KEY_FOCUS_TIME, list)
                }

                // Drawn first and without constraints, so it fills the layout behind the centred
                // column and the button that follow.
                Image(
                    painter = painterResource(R.mipmap.icon_status_complete_bg),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds,
                )
                // Linked to all four parent edges, so the column is centred both ways.
                Column(
                    modifier = Modifier
                        .constrainAs(imgComplete) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {

                    Image(
                        painter = painterResource(id = R.mipmap.icon_focus_status_1),
                        contentDescription = null
                    )

                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = "太棒了,你专注了${minutes}分钟",
                        style = TextStyle(
                            color = Color(0xFF333333),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    )

                    BannerAdView()

                }

                // Returns to the home view with the time value reset for the current mode: 0 for
                // count-up, or the full target for countdown.
                Image(
                    modifier = Modifier
                        .constrainAs(contentComplete) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom, 70.dp)
                        }
                        .noRippleClickable {
                            currentTimeValue = if (type == "正计时") 0L else targetTimeValue
                            focusStatusType = FocusStatusType.FOCUS_STATUS_INIT
                            isTimePlaying = false
                        },
                    painter = painterResource(id = R.mipmap.icon_btn_xx),
                    contentDescription = null,
                )

            }

            // Reached only by giving up a countdown through onQuit; giving up a count-up goes to
            // COMPLETE instead.
            FocusStatusType.FOCUS_STATUS_QUIT -> {
                Column(
                    modifier = Modifier
                        .constrainAs(imgAbandoned) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top, 132.dp)
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {

                    Image(
                        painter = painterResource(id = R.mipmap.icon_focus_status_3),
                        contentDescription = null
                    )

                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = "完蛋，你的鸡挂了",
                        style = TextStyle(
                            color = Color(0xFF333333),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    )

                    BannerAdView()
                }

                Row(
                    modifier = Modifier.constrainAs(contentAbandoned) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom, 70.dp)

                    },
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Unlike the restart button beside it, this goes home without resetting
                    // currentTimeValue, so the value stays as it was at quit.
                    Image(
                        painter = painterResource(id = R.mipmap.icon_btn_fhsy),
                        contentDescription = null,
                        modifier = Modifier
                            .noRippleClickable {
                                focusStatusType = FocusStatusType.FOCUS_STATUS_INIT
                                isTimePlaying = false
                            },
                    )

                    Image(
                        painter = painterResource(id = R.mipmap.icon_btn_cxks),
                        contentDescription = null,
                        modifier = Modifier
                            .noRippleClickable {
                                // Resets the value before setting RUNNING, so the new run starts
                                // from a full countdown target or from 0.
                                currentTimeValue = if (type == "正计时") 0L else targetTimeValue
                                focusStatusType = FocusStatusType.FOCUS_STATUS_RUNNING
                                isTimePlaying = true
                            },
                    )
                }
            }

            FocusStatusType.FOCUS_STATUS_RUNNING -> {
                Column(
                    modifier = Modifier
                        .constrainAs(content2) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top, 84.dp)
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Image(
                        painter = painterResource(id = R.mipmap.icon_focus_status_1),
                        contentDescription = null
                    )

                    // Formatted from the live millisecond value, so the text changes with each
                    // tick that writes currentTimeValue.
                    val showTimeText = TimeUtils.msecToTime2(currentTimeValue)

                    Text(
                        modifier = Modifier.padding(top = 32.dp),
                        text = showTimeText,
                        fontFamily = FontFamily(
                            Font(R.font.zkklt)
                        ),
                        style = TextStyle(
                            color = Color(0xFF333333),
                            fontSize = 36.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    )

                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = "专注中,放弃专注小鸡会挂掉哦",
                        style = TextStyle(
                            color = Color(0xFF333333),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    )

                    BannerAdView()
                }

                // 滑动放弃按钮
                SlideToDismissButton(
                    modifier = Modifier
                        .constrainAs(btnStatusRefresh) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom, 70.dp)
                        },
                    onQuit = {
                        focusStatusType = if (type == "正计时") {
                            // A count-up run that is given up still counts as finished and records
                            // its elapsed time in COMPLETE. A countdown that is given up goes to
                            // QUIT and records nothing.
                            FocusStatusType.FOCUS_STATUS_COMPLETE
                        } else {
                            FocusStatusType.FOCUS_STATUS_QUIT
                        }
                        isTimePlaying = false
                    }
                )
            }

            else -> {

                Image(
                    painter = painterResource(id = R.mipmap.icon_title_zz),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(titleBg) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top, 20.dp)
                        }
                )

                // 设置
                Image(
                    painter = painterResource(id = R.mipmap.icon_sjsz),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(icSetting) {
                            end.linkTo(parent.end)
                            // linkTo(top, bottom) centres the settings icon vertically against the
                            // title image.
                            linkTo(titleBg.top, titleBg.bottom)
                        }
                        .noRippleClickable {
                            // This is the only place that opens the sheet, so the sheet opens only
                            // from the home view.
                            openBottomSheet = true
                        },
                )

                Column(
                    modifier = Modifier
                        .constrainAs(content1) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top, 104.dp)
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.icon_focus_status_1),
                        contentDescription = null,
                    )

                    Text(
                        modifier = Modifier.padding(top = 30.dp),
                        text = "点击开始专注",
                        style = TextStyle(
                            color = Color(0xFF333333),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    )

                    BannerAdView()
                }

                // 开始按钮
                Image(
                    painter = painterResource(id = R.mipmap.icon_btn_ks),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(btnKs) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom, 70.dp)
                        }
                        .noRippleClickable {
                            // Starts from whatever currentTimeValue holds and does not reset it
                            // first. The value comes from its initial setting, the sheet's
                            // onResult, or one of the reset buttons.
                            focusStatusType = FocusStatusType.FOCUS_STATUS_RUNNING
                            isTimePlaying = true
                        }
                    ,
                )

            }

        }

    }

    val context = LocalContext.current
    // The sheet is composed only while the flag is true, so closing it drops TomatoView and its
    // remembered state. The next opening seeds that state again from the current target, type and
    // tag.
    if (openBottomSheet) {

        ModalBottomSheet(
            sheetState = sheetState,
            containerColor = Color.White,
            onDismissRequest = {
                openBottomSheet = false
            },
        ) {
            Column {
                // Milliseconds become minutes for the slider: 5,400,000 / 60 / 1000f = 90f.
                // onResult goes back the other way, so step 25 gives 25 * 60 * 1000L = 1,500,000
                // ms, and it also resets the time value for the chosen mode. There is no confirm
                // step, so each slider move or tap takes effect at once.
                TomatoView(
                    context = context,
                    step = targetTimeValue / 60 / 1000f,
                    timeType = type,
                    tagType = tag,
                    onDismiss = {
                        openBottomSheet = false
                    },
                    onResult = { step, timeType, tagType ->
                        type = timeType
                        tag = tagType
                        targetTimeValue = step * 60 * 1000L
                        currentTimeValue = if (timeType == "正计时") 0L else targetTimeValue
                    },
                )
            }
        }

    }

}

@Preview
@Composable
fun HomeScreenPrev() {
    // Preview with a status callback that does nothing.
    HomeScreen {

    }
}

/**
 * Keeps its own copies of step, mode and tag, seeded from the arguments. After every change it
 * calls onResult with all three values, the step rounded to whole minutes. onDismiss only asks the
 * caller to close the sheet and sends no values.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TomatoView(
    context: Context,
    step: Float = 60f,
    timeType: String = "正计时",
    tagType: String = "专注",
    onDismiss: () -> Unit,
    onResult: (step: Int, timeType: String, tagType: String) -> Unit,
) {
    // remember has no keys, so new argument values are ignored while this view stays composed. The
    // local value leads, and the caller's copy follows through onResult.
    var currentStep by remember {
        mutableStateOf(step)
    }
    var currentTimeType by remember {
        mutableStateOf(timeType)
    }
    var currentTagType by remember {
        mutableStateOf(tagType)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(376.dp)
            .clip(
                RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
            .background(color = Color.White)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_gb),
                contentDescription = null,
                modifier = Modifier.noRippleClickable {
                    onDismiss()
                },
            )

            Text(
                text = "番茄钟",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color(0xFF333333),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                )
            )
        }

        Text(
            text = "专注时间",
            modifier = Modifier.padding(top = 34.dp),
            style = TextStyle(
                color = Color(0xFF333333),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The slider snaps to evenly spaced points over 0..120 that need not be whole numbers,
            // so both the label and onResult round with roundToInt; a value of 59.6 shows and
            // reports as 60. The range includes 0, which gives a zero-length target.
            Slider(
                modifier = Modifier
                    .weight(1f)
                    .height(6.dp),
                value = currentStep,
                onValueChange = {
                    currentStep = it
                    onResult(currentStep.roundToInt(), currentTimeType, currentTagType)
                },
                valueRange = 0f..120f,
                steps = 120,
                colors = SliderDefaults.colors(
                    thumbColor = Color(0xFF343434),
                    activeTrackColor = Color(0xFF353535),
                    inactiveTrackColor = Color(0xFFF2F2F2),
                    activeTickColor = Color(0xFF353535),
                    inactiveTickColor = Color(0xFFF2F2F2),
                )
            )

            Text(
                text = "${currentStep.roundToInt()}min",
                modifier = Modifier.padding(start = 8.dp),
                style = TextStyle(
                    color = Color(0xFF333333),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            )

        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.Top,
        ) {

            // One icon per TimeType entry: icons.first is drawn for an entry whose typeName equals
            // the current mode, and icons.second for the others. HomeScreen treats the returned
            // typeName as count-up only when it equals "正计时".
            for (item in TimeType.entries) {
                Image(
                    painter = painterResource(
                        id = if (currentTimeType == item.typeName) {
                            item.icons.first
                        } else {
                            item.icons.second
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.noRippleClickable {
                        currentTimeType = item.typeName
                        onResult(currentStep.roundToInt(), currentTimeType, currentTagType)
                    },
                )
            }

        }

        Text(
            text = "标签",
            modifier = Modifier.padding(top = 20.dp),
            style = TextStyle(
                color = Color(0xFF333333),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
        )

        // maxItemsInEachRow = 3 wraps the tag icons three to a row, with 12 dp between rows.
        FlowRow(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalArrangement = Arrangement.spacedBy(12.dp),
            maxItemsInEachRow = 3,
        ) {
            // Picks between the selected and unselected icon in the same way as the mode row,
            // comparing the tag's typeName with the current tag.
            for (item in TagType.entries) {
                Image(
                    painter = painterResource(
                        id = if (currentTagType == item.typeName) {
                            item.icons.first
                        } else {
                            item.icons.second
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.noRippleClickable {
                        currentTagType = item.typeName
                        onResult(currentStep.roundToInt(), currentTimeType, currentTagType)
                    },
                )
            }
        }

    }
}
