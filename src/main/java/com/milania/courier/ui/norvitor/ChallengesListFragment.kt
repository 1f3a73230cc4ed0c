/*
 * Inflates the challenges list bound to the view model and watches its state. Every Challenges
 * state replaces the adapter with a new ChallengesAdapter over that list, and other states leave
 * the list as it is. ChallengesAdapter binds one Challenge per row through ChallengeHolder, which
 * only carries the item binding.
 */
package com.milania.courier.ui.norvitor

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ChallengeItemBinding
import app.databinding2.ChallengesListBinding
import app.norvitor.state.SignUpState
import app.norvitor.ui.NorviTorViewModel
import app.report.BaseFragment
import com.milania.courier.ui.norvitor.remote.Challenge

/**
 * The Challenges tab: the rider's running challenges with their progress; a tap on one opens the
 * NorviTor bonus detail.
 */
class ChallengesListFragment : BaseFragment() {

    /**
     * Must be assigned before onCreateView runs, or the first access throws.
     */
    lateinit var viewModel: NorviTorViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ChallengesListBinding.inflate(inflater)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is SignUpState.Challenges) {
                // The click lambda ignores the tapped challenge, so every row opens the same
                // NorviTorActivity.
                binding.challengesList.adapter = ChallengesAdapter(state.list) {
                    startActivity(Intent(requireContext(), NorviTorActivity::class.java))
                }
            }
        }
        // The fetch starts only after the observer is attached; its result arrives through state.
        viewModel.fetchChallenges()
        return binding.root
    }
}

class ChallengesAdapter(
    private val challenges: List<Challenge>,
    private val onClick: (Challenge) -> Unit
) : RecyclerView.Adapter<ChallengeHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChallengeHolder(ChallengeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChallengeHolder, position: Int) {
        val challenge = challenges[position]
        holder.binding.setChallenge(challenge)
        // Runs the binding now rather than on the next frame, so a recycled row never shows the
        // previous challenge for a moment.
        holder.binding.executePendingBindings()
        // The listener is set again on every bind so that a recycled holder reports its current
        // challenge, not the one it first showed.
        holder.binding.root.setOnClickListener { onClick(challenge) }
    }

    override fun getItemCount() = challenges.size
}

class ChallengeHolder(val binding: ChallengeItemBinding) : RecyclerView.ViewHolder(binding.root)
