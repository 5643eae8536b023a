/*
 * Renders a chart's Y axis with its own tick values and stacked unit captions. computeAxisValues
 * fills mEntries and mEntryCount on the shared axis, and outside forced-label mode it appends max
 * as one extra final entry. drawYLabels then draws from that array. It skips the first entry when
 * captions exist or showFirstLabel is off, and skips the last unless top-label drawing is enabled.
 * It then stacks the captions resolved in the constructor upward from the content bottom.
 */
package ui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import app.chart3.TrendChartLeftAxisConfig;
import com.obbetia.healthmanager.R;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 自定义Y轴标签渲染器，支持在Y轴上绘制自定义单位文本
 * 扩展YAxisRenderer，在标准刻度标签基础上添加底部单位标签
 */
public final class YAxisLabelRenderer extends YAxisRenderer {

    /** 应用上下文，用于获取资源和字符串 */
    public final Context context;

    /** 左侧轴配置对象，包含Y轴显示配置和单位标签列表 */
    public final TrendChartLeftAxisConfig config;

    /** 用于绘制单位标签的文本画笔，统一配置样式 */
    public final TextPaint labelPaint;

    /** 单位标签文字列表，从资源ID转换为实际文本 */
    public final List<String> labels;

    /**
     * 构造函数，初始化Y轴标签渲染器
     * @param context 应用上下文
     * @param leftAxisConfig 左侧轴配置对象，包含单位标签资源ID列表
     * @param viewPortHandler 视图端口处理器，负责坐标转换
     * @param yAxis Y轴对象，包含标签数据和配置
     * @param trans 数据转换器，负责数据坐标到像素坐标转换
     */
    public YAxisLabelRenderer(Context context,
                             TrendChartLeftAxisConfig leftAxisConfig,
                             ViewPortHandler viewPortHandler,
                             YAxis yAxis,
                             Transformer trans) {
        // Must run first, because the parent sets up mYAxis, mAxis, mViewPortHandler and
        // mAxisLabelPaint, which the overrides below read.
        super(viewPortHandler, yAxis, trans);

        this.context = context;
        this.config = leftAxisConfig;

        // 初始化文本画笔，用于绘制单位标签
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.ContentSecondary));  // 设置文字颜色
        labelPaint.setTypeface(Typeface.DEFAULT);  // 设置默认字体
        labelPaint.setTextAlign(Paint.Align.CENTER);  // 设置居中对齐
        // getDimension returns the size already converted to pixels, so no further scaling is
        // applied when drawing.
        labelPaint.setTextSize(context.getResources().getDimension(R.dimen.textSizeS));  // 设置字体大小

        // 根据配置中的资源ID列表获取单位文字列表
        labels = config.unitTexts == null ? null : config.unitTexts.stream()
                .map(context::getString)  // 将资源ID转换为实际文本
                .collect(Collectors.toList());
    }

    /**
     * 绘制Y轴标签，包括标准刻度标签和单位标签
     * 重写父类方法，在标准刻度标签基础上添加底部单位标签
     * @param c 画布对象，用于绘制文本
     * @param fixedPosition X轴固定位置，文本绘制的水平位置
     * @param positions 标签位置数组，标准刻度的y坐标
     * @param offset 文本偏移量，用于微调文本位置
     */
    @Override
    public final void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        // 没有单位标签且允许显示第一条时从第一条开始绘制，否则跳过第一条
        final int from = (config.unitTexts == null || config.unitTexts.isEmpty()) && config.showFirstLabel ? 0 : 1;

        // 计算结束位置 - 启用顶部标签时绘制全部条目，否则不绘制最后一条
        final int to = mYAxis.isDrawTopYLabelEntryEnabled() ? mYAxis.mEntryCount : (mYAxis.mEntryCount - 1);

        // 绘制标准Y轴刻度标签
        for (int i = from; i < to; i++) {
            // i must stay below the mEntryCount set by computeAxisValues, because
            // getFormattedLabel formats mEntries[i].
            String text = mYAxis.getFormattedLabel(i);
            // positions holds x,y pairs, so the y of entry i sits at 2i+1; entry 3 reads
            // positions[7].
            c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset, mAxisLabelPaint);
        }

        // 计算单位标签总数，用于从底部向上排列
        int total = config.unitTexts == null ? 0 : config.unitTexts.size();
        // Counts the captions already drawn; total - index shrinks as index grows, so the first
        // caption lands highest and the last sits just above the bottom.
        int index = 0;

        float startX = fixedPosition - 20;  // 向左偏移20像素
        if (labels != null) {
            for (String label : labels) {
                // Saving lets restore undo this caption's translate, so every caption is
                // positioned from the untranslated origin.
                c.save();  // 保存画布状态
                Rect bounds = new Rect();
                // Each caption's own text height is its row step: with bottom 500, height 30 and
                // two captions, they start at y 420 and 450.
                labelPaint.getTextBounds(label, 0, label.length(), bounds);
                // 计算Y位置，从底部开始向上排列
                float startY = (mViewPortHandler.contentBottom()) - (total - index) * bounds.height() - 20;

                // The layout box is 10 pixels wider than the measured text, and it draws relative
                // to the origin moved by translate below.
                StaticLayout staticLayout = new StaticLayout(label, labelPaint, bounds.width() + 10, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                c.translate(startX, startY);  // 移动画布到绘制位置
                staticLayout.draw(c);  // 绘制多行文本
                c.restore();  // 恢复画布状态
                index++;
            }
        }
    }

    /**
     * 计算Y轴刻度值，重写父类方法
     * 在常规刻度之外追加最大值作为最后一个条目
     * @param min 最小值，Y轴的数据范围下限
     * @param max 最大值，Y轴的数据范围上限
     */
    @Override
    public final void computeAxisValues(float min, float max) {

        // 获取轴上标签条目的数量
        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(max - min);  // 计算数据范围

        // 如果标签计数为0或范围为0或无穷大，则禁用轴线条目
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            // Leaves an empty axis: with mEntryCount 0, drawYLabels draws no tick labels because
            // its loop bound is 0 or -1.
            mAxis.mEntries = new float[]{};
            mAxis.mCenteredEntries = new float[]{};
            mAxis.mEntryCount = 0;
            return;
        }

        // 计算单位值，即每个标签之间的数值间隔
        double rawInterval = (max - min) / (mYAxis.getLabelCount() - 1);
        // Granularity acts as a floor, so an interval of 0.3 with granularity 1 becomes 1.
        if (mAxis.isGranularityEnabled()) {
            // 如果设置了粒度且间隔小于粒度，则使用粒度作为间隔
            if (rawInterval < mAxis.getGranularity()) {
                rawInterval = mAxis.getGranularity();
            }
        }

        // 标签居中显示时额外计入一个条目
        int forcedTicks = mAxis.isCenterAxisLabelsEnabled() ? 1 : 0;

        // 强制标签数量时按等间隔填充条目
        if (mAxis.isForceLabelsEnabled()) {
            // Forced mode replaces the interval above with an even split and appends no extra max:
            // min 0, max 100 and 5 labels give 0, 25, 50, 75, 100.
            rawInterval = (float) range / (float) (labelCount - 1);
            mAxis.mEntryCount = labelCount;

            // 确保实体数组大小足够
            if (mAxis.mEntries.length < labelCount) {
                mAxis.mEntries = new float[labelCount];
            }

            // 填充实体数组
            float v = min;
            for (int i = 0; i < labelCount; i++) {
                mAxis.mEntries[i] = v;
                v += rawInterval;
            }
        } else {
            // 确定相对于最小值的第一个值，取决于是否居中标签
            double first = rawInterval == 0.0 ? 0.0 : Math.ceil(min / rawInterval) * rawInterval;
            if (mAxis.isCenterAxisLabelsEnabled()) {
                first -= rawInterval;  // 居中时向前偏移一个间隔
            }

            // 确定最后一个值
            double last = rawInterval == 0.0 ? 0.0 : Utils.nextUp(Math.floor(max / rawInterval) * rawInterval);

            // 计算需要显示的条目数量
            double f;
            // Counts the interval multiples between first and last; last was nudged up by nextUp
            // so that a multiple equal to max survives rounding. For example, min 3, max 97 and 5
            // labels give interval 23.5 and ticks 23.5, 47, 70.5, 94, so n is 4.
            int n = forcedTicks;
            if (rawInterval != 0.0) {
                for (f = first; f <= last; f += rawInterval) {
                    ++n;
                }
            }
            // labelCount now excludes the appended max, so the centred entries below cover only
            // the regular ticks.
            labelCount = n;

            // 设置条目数量（包含最后一个条目）
            mAxis.mEntryCount = n + 1;

            // 确保实体数组大小足够
            if (mAxis.mEntries.length < n + 1) {
                // One slot beyond n holds max; in the example mEntryCount is 5 and the entries end
                // with 94, 97.
                mAxis.mEntries = new float[n + 1];
            }

            // 填充实体数组
            int i;
            for (f = first, i = 0; i < n; f += rawInterval, ++i) {
                // Since -0.0 == 0.0 is true, this replaces a negative zero with a positive zero so
                // the label does not print as -0.
                if (f == 0.0) f = 0.0;  // 修复负零问题
                mAxis.mEntries[i] = (float) f;
            }
            // 添加最大值作为最后一个条目
            mAxis.mEntries[i] = max;
        }

        // 设置小数位数
        if (rawInterval < 1) {
            // Decimal places follow the interval's magnitude: 0.05 gives ceil(1.30) = 2 places,
            // while intervals of 1 or more show none.
            mAxis.mDecimals = (int) Math.ceil(-Math.log10(rawInterval));
        } else {
            mAxis.mDecimals = 0;
        }

        // 计算居中标签的条目（如果是标签居中）
        if (mAxis.isCenterAxisLabelsEnabled()) {
            if (mAxis.mCenteredEntries.length < labelCount) {
                mAxis.mCenteredEntries = new float[labelCount];
            }

            // Each centred entry sits halfway into its interval, so entries 0 and 10 with interval
            // 10 become 5 and 15.
            float offset = (float) rawInterval / 2.0f;

            // 为每个标准条目添加一半间隔的偏移量
            for (int i = 0; i < labelCount; i++) {
                mAxis.mCenteredEntries[i] = mAxis.mEntries[i] + offset;
            }
        }
    }
}
