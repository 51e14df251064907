/*
 * Shows one order's balance breakdown: header fields from the OrderBalance argument, a list of
 * payments paired with distances, and a static map of the delivery route. onViewCreated attaches
 * the presenter, fills the header and requests the detail by order id. The presenter answers
 * through showOrderDetail, which fills the list and date, decodes the route into vendor and client
 * points, moves the camera, then animates the route and adds two placemarks. The binding is nulled
 * in onDestroyView, and later callbacks return early when it is null.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.order_detail

import android.animation.AnimatorInflater
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.shape.CornerFamily
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polyline
import com.yandex.mapkit.map.CameraPosition
import com.yandex.runtime.ui_view.ViewProvider
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.FragmentOrderDetailBalanceBinding
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.BalanceOrderDetailItem
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.BalanceOrderDetailItemWrapper
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.BalanceType
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.OrderBalance
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.OrderDetailBalance
import kz.ixtario.ixtario_delivery.presentation.base.extensions.argumentDelegate
import kz.ixtario.ixtario_delivery.presentation.base.extensions.boundingBoxOf
import kz.ixtario.ixtario_delivery.presentation.base.extensions.dp
import kz.ixtario.ixtario_delivery.presentation.base.extensions.format
import kz.ixtario.ixtario_delivery.presentation.base.extensions.formatAmount
import kz.ixtario.ixtario_delivery.presentation.base.extensions.parseSafe
import kz.ixtario.ixtario_delivery.presentation.base.items.GeneralListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.HeaderListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.ListItem
import kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders.route.RouteDecoder

class OrderDetailBalanceFragment :
    Fragment(R.layout.fragment_order_detail_balance),
    OrderDetailBalanceContract.View {

    @Inject
    lateinit var presenter: OrderDetailBalancePresenter

    @Inject
    lateinit var routeDecoder: RouteDecoder

    /**
     * Nullable. When absent, the header texts fall back to empty strings and no detail request is
     * made.
     */
    private val orderBalance: OrderBalance? by argumentDelegate()

    private var binding: FragmentOrderDetailBalanceBinding? = null

    private var adapter: OrderDetailBalanceAdapter? = null

    /**
     * Set only by getRoutePointList to the first decoded route point, and read by moveMapToRoute
     * and displayBounds. It stays null until a non-empty geometry is decoded, as does clientPoint.
     */
    private var vendorPoint: Point? = null

    private var clientPoint: Point? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection runs here, before onViewCreated reads the lateinit presenter and routeDecoder.
        // Reading either one before injection throws.
        App.applicationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrderDetailBalanceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (orderBalance == null) activity?.onBackPressed()
        attachPresenter(presenter)
        initUI()
        // Without an orderId nothing is requested, so showOrderDetail never runs and the list and
        // map stay empty.
        orderBalance?.orderId?.let { presenter.getOrderDetail(it) }
    }

    override fun onStart() {
        super.onStart()
        // MapKit is started before the map view and, in onStop, stopped after it, so the two calls
        // mirror each other.
        MapKitFactory.getInstance().onStart()
        binding?.mapViewOrderDetail?.onStart()
    }

    override fun onStop() {
        binding?.mapViewOrderDetail?.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    private fun initUI() {
        val binding = binding ?: return

        adapter = OrderDetailBalanceAdapter()

        binding.rvOrderDetailsBalance.adapter = adapter

        binding.toolbarOrderDetailBalance.apply {
            setTitle(R.string.balance_order_detail_title)
            setTitleTextAppearance(requireContext(), R.style.ToolbarStyle)
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

        binding.appBar.stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.anim_state_list)

        binding.tvOrderStatus.text = orderBalance?.state ?: ""
        binding.tvOrderRestaurant.text = orderBalance?.addressFrom ?: ""
        // orderId may be null here and is passed to the format string as is.
        binding.tvOrderNumber.text =
            getString(R.string.delivered_order_report_description, orderBalance?.orderId)
        binding.tvOrderAmount.text = getString(
            R.string.reports_balance_value,
            orderBalance?.amount?.formatAmount() ?: ""
        )

        setMapContainerRoundedCorners()

        // The app bar is selected whenever the content can still scroll up, that is, when it is
        // not at the top. This gives the state list animator loaded above a state to react to.
        binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            binding.appBar.isSelected = binding.nestedScrollView.canScrollVertically(-1)
        })

        binding.mapViewOrderDetail.apply {
            // Zoom, scroll and rotate gestures are all off, so the camera is moved only by
            // moveMapToRoute.
            map.setZoomGesturesEnabled(false)
            map.setScrollGesturesEnabled(false)
            map.setRotateGesturesEnabled(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        detachPresenter(presenter)
        binding = null
    }

    override fun showOrderDetail(orderDetailBalance: OrderDetailBalance) {
        val binding = binding ?: return

        adapter?.submitList(prepareOrderDetailsBalanceList(orderDetailBalance))

        // A date that parseSafe cannot read in the yyyy-MM-dd'T'HH:mm:ss pattern yields null and
        // leaves the field empty.
        binding.tvOrderDate.text = simpleDateFormat.parseSafe(orderDetailBalance.endedAt)
            ?.format(OUTPUT_DATE_FORMAT)
            .orEmpty()

        val points = getRoutePointList(orderDetailBalance)
        // The route is drawn only in the camera-move callback, so it animates after the camera is
        // in place. The placemarks below are added without waiting for the move.
        moveMapToRoute {
            displayRoute(points)
        }
        displayBounds()
    }

    private fun prepareOrderDetailsBalanceList(
        orderDetailBalance: OrderDetailBalance
    ): List<ListItem> {
        val list = mutableListOf<ListItem>()

        // Distances whose link is null are dropped. When two distances share a link, the later one
        // wins. Since only non-null keys exist, a payment with a null link never gets a distance
        // item.
        val distanceMap = mutableMapOf<Int?, BalanceOrderDetailItem>().also { map ->
            orderDetailBalance.distances.forEach {
                it.link?.let { link -> map[link] = it }
            }
        }

        // Payments with a link come first, each followed by its distance item and a separator
        orderDetailBalance.payments
            .sortedByDescending { it.link != null }
            .forEach {
                list.add(
                    GeneralListItem(
                        BalanceOrderDetailItemWrapper(BalanceType.PAYMENT, it)
                    )
                )
                distanceMap[it.link]?.let { item ->
                    list.add(
                        GeneralListItem(
                            BalanceOrderDetailItemWrapper(BalanceType.DISTANCE, item)
                        )
                    )
                }
                list.add(HeaderListItem(Unit))
            }

        return list
    }

    private fun getRoutePointList(orderDetailBalance: OrderDetailBalance): List<Point> {
        return if (orderDetailBalance.clientGeometry.isNotEmpty()) {
            // The first decoded point is taken as the vendor and the last as the client. With a
            // single point, both are the same. An empty geometry leaves both fields unchanged.
            routeDecoder.decodePolyline(orderDetailBalance.clientGeometry).apply {
                vendorPoint = firstOrNull()
                clientPoint = lastOrNull()
            }
        } else emptyList()
    }

    private fun setMapContainerRoundedCorners() {
        val binding = binding ?: return

        binding.mapContainer.apply {
            // Only the top corners are rounded, by 4dp. The bottom corners are squared.
            shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, 4.dp.toFloat())
                .setTopRightCorner(CornerFamily.ROUNDED, 4.dp.toFloat())
                .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
                .build()
            invalidate()
        }
    }

    private fun displayRoute(pointsList: List<Point>) {
        val interpolationsList = interpolateList(pointsList)

        // Draws the route progressively, one more point per animation frame
        ValueAnimator.ofInt(1, interpolationsList.size).apply {
            duration = ANIMATION_DURATION
            // Each update adds a new polyline of the first animatedValue points. Earlier polylines
            // are not removed, so each new one is laid over the others. With 21 points, the value
            // climbs from 1 to 21 over ANIMATION_DURATION, skipping values when frames are sparse.
            addUpdateListener {
                val binding = binding ?: return@addUpdateListener
                val polylineMapObject =
                    binding.mapViewOrderDetail.map.mapObjects.addPolyline(
                        Polyline(
                            interpolationsList.subList(
                                0,
                                it.animatedValue as Int
                            )
                        )
                    )
                polylineMapObject.strokeColor =
                    ContextCompat.getColor(requireActivity(), R.color.color_black)
            }
            start()
        }
    }

    /**
     * For example, 3 route points form 2 segments. Each segment adds its start plus points at 0.1
     * to 0.9, giving 10 points, and the final endpoint is appended once: 21 points in total.
     */
    private fun interpolateList(pointsList: List<Point>): List<Point> {
        val newList = mutableListOf<Point>()
        // Each segment gets its start point plus nine intermediate points
        (0..pointsList.size - 2).forEach { i ->
            newList.add(pointsList[i])
            (1..9).forEach { j ->
                newList.add(interpolate(j.toFloat() / 10, pointsList[i], pointsList[i + 1]))
            }
        }
        // The loop adds only segment starts, so the route's final point must be appended here.
        newList.add(pointsList.last())
        return newList
    }

    private fun moveMapToRoute(func: () -> Unit) {
        if (vendorPoint != null && clientPoint != null) {
            val binding = binding ?: return
            // Computes a camera that fits only the vendor and client endpoints, not every route
            // point.
            val cameraPosition = binding.mapViewOrderDetail.map.cameraPosition(
                boundingBoxOf(vendorPoint!!, clientPoint!!)
            )
            // Lowering the zoom by 0.8 pulls the camera back from the tight fit. A zero-duration
            // smooth animation jumps there at once, and the completion callback then runs func.
            binding.mapViewOrderDetail.map.move(
                CameraPosition(
                    cameraPosition.target,
                    cameraPosition.zoom - 0.8f,
                    cameraPosition.azimuth,
                    cameraPosition.tilt
                ),
                Animation(Animation.Type.SMOOTH, 0F)
            ) {
                func()
            }
        }
    }

    private fun interpolate(fraction: Float, pointStart: Point, pointEnd: Point): Point {
        // Linear in degrees. For example, fraction 0.5 between (0, 0) and (2, 4) gives (1, 2).
        return Point(
            pointStart.latitude + fraction * (pointEnd.latitude - pointStart.latitude),
            pointStart.longitude + fraction * (pointEnd.longitude - pointStart.longitude)
        )
    }

    private fun displayBounds() {
        val viewFrom = View(requireActivity()).apply {
            background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_rest_balance)
            // Only the vendor marker gets an explicit 36dp size. The client marker view keeps no
            // layout params.
            layoutParams = ViewGroup.LayoutParams(36.dp, 36.dp)
            requestLayout()
        }

        val viewTo = View(requireActivity()).apply {
            background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_client_balance)
        }

        val binding = binding ?: return

        binding.mapViewOrderDetail.map.mapObjects.apply {
            // Each marker is added only if its point was set by getRoutePointList.
            vendorPoint?.let { addPlacemark(it, ViewProvider(viewFrom)) }
            clientPoint?.let { addPlacemark(it, ViewProvider(viewTo)) }
        }
    }

    override fun attachPresenter(presenter: OrderDetailBalanceContract.Presenter) {
        presenter.attachView(this)
    }

    override fun detachPresenter(presenter: OrderDetailBalanceContract.Presenter) {
        presenter.detachView()
    }

    companion object {
        private val TAG = OrderDetailBalanceFragment::class.java.simpleName

        private const val ANIMATION_DURATION = 1000L

        private const val OUTPUT_DATE_FORMAT = "dd MMM. yyyy / HH:mm"

        /**
         * A single formatter shared by every instance of the fragment. It parses endedAt using the
         * device locale.
         */
        private val simpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.getDefault()
        )

        private const val ORDER_BALANCE_BUNDLE = "orderBalance"

        /**
         * The order is stored in the arguments under ORDER_BALANCE_BUNDLE. bundleOf throws
         * IllegalArgumentException for a value type a Bundle cannot hold.
         */
        fun newInstance(orderBalance: OrderBalance) =
            OrderDetailBalanceFragment().apply {
                arguments = bundleOf(ORDER_BALANCE_BUNDLE to orderBalance)
            }
    }
}
