package com.milania.courier.ui.orders

import app.report.BaseActivity

/**
 * Placeholder for the order detail screen, which OrderListActivity opens by class; the screen
 * itself is written with the order-detail job.
 */
class OrderDetailActivity : BaseActivity()
